/*
 * Equipment bound to a user, looked up by code or listed per user.
 */
package com.mycompany.club.entity;

import java.util.Date;

import lombok.Data;

@Data
public class CarEquip {
    private Long id;
    private Long userId;
    private String equipCode;
    private String equipName;
    private Date createTime;
}
