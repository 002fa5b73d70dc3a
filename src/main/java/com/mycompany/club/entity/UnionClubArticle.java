/*
 * A club article; list queries return these newest first by createTime.
 */
package com.mycompany.club.entity;

import java.util.Date;

import lombok.Data;

@Data
public class UnionClubArticle {
    private Long id;
    private Long clubId;
    private String title;
    private String content;
    private Date createTime;
}
