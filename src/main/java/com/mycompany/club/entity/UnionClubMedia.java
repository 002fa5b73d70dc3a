/*
 * A club media item with title, URL and creation time.
 */
package com.mycompany.club.entity;

import java.util.Date;

import lombok.Data;

@Data
public class UnionClubMedia {
    private Long id;
    private Long clubId;
    private String title;
    private String url;
    private Date createTime;
}
