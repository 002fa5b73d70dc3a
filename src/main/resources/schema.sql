create or replace table shopping_cart (id bigint auto_increment primary key, user_id bigint, goods_id bigint, num int);
create or replace table platform_coupons (id bigint auto_increment primary key, name varchar(64), business_type int, face_value int, period int, period_unit int);
create or replace table receive_coupons (id bigint auto_increment primary key, coupons_id bigint, user_id bigint, face_value int, expire_time datetime);
