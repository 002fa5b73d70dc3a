/*
 * Comment input and paging query: club, user, content, start, page size defaulting to 10.
 */
package com.mycompany.club.dto;

import lombok.Data;

@Data
public class UnionClubCommentDto {
    private Long clubId;
    private Long userId;
    private String content;
    private int start;
    private int pageSize = 10;
}
