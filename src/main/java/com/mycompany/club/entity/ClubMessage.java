/*
 * A message sent between two users, with a type and a status that the message service lists and
 * bulk-updates per receiver.
 */
package com.mycompany.club.entity;

import java.util.Date;

import lombok.Data;

@Data
public class ClubMessage {
    private Long id;
    private Long sendUserId;
    private Long receiveUserId;
    private String title;
    private String message;
    private Integer messageType;
    private Integer status;
    private Date createTime;
}
