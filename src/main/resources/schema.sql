create or replace table shopping_cart (id bigint auto_increment primary key, user_id bigint, goods_id bigint, num int);
