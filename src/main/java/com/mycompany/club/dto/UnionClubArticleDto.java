/*
 * Paging query for one club's articles, with start offset and page size defaulting to 10.
 */
package com.mycompany.club.dto;

import lombok.Data;

@Data
public class UnionClubArticleDto {
    private Long clubId;
    private int start;
    private int pageSize = 10;
}
