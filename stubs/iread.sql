-- Stand-in tables of the outside user module, read by UserServiceImpl.
create or replace table user (id bigint primary key, username varchar(64), os varchar(16));
create or replace table user_baiduyun (app_id bigint, username varchar(64), channel_id varchar(64));
