package com.mycompany.club.datasource;

public enum  RWType{
    //读主库
    MASTER,
    //读从库
    SLAVE
}
