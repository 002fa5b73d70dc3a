create or replace table shopping_cart (id bigint auto_increment primary key, user_id bigint, goods_id bigint, num int);
create or replace table platform_coupons (id bigint auto_increment primary key, name varchar(64), business_type int, face_value int, period int, period_unit int);
create or replace table receive_coupons (id bigint auto_increment primary key, coupons_id bigint, user_id bigint, face_value int, expire_time datetime);
create or replace table union_club_article (id bigint auto_increment primary key, club_id bigint, title varchar(128), content text, create_time datetime);
create or replace table union_club_comment (id bigint auto_increment primary key, club_id bigint, user_id bigint, content text, create_time datetime);
create or replace table union_club_media (id bigint auto_increment primary key, club_id bigint, title varchar(128), url varchar(255), create_time datetime);
create or replace table club_message (id bigint auto_increment primary key, send_user_id bigint, receive_user_id bigint, title varchar(128), message varchar(255), message_type int, status int, create_time datetime);
