/*
 * Link from a user to another user, with nickname and creation time.
 */
package com.mycompany.club.entity;

import java.util.Date;

import lombok.Data;

@Data
public class Friend {
    private Long id;
    private Long userId;
    private Long friendId;
    private String nickname;
    private Date createTime;
}
