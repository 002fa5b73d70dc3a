/*
 * Paging query for one club's media, with page size defaulting to 10.
 */
package com.mycompany.club.dto;

import lombok.Data;

@Data
public class UnionClubMediaDto {
    private Long clubId;
    private int start;
    private int pageSize = 10;
}
