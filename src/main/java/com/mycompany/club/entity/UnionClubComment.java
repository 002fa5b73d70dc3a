/*
 * A user's comment in a club, with content and creation time.
 */
package com.mycompany.club.entity;

import java.util.Date;

import lombok.Data;

@Data
public class UnionClubComment {
    private Long id;
    private Long clubId;
    private Long userId;
    private String content;
    private Date createTime;
}
