/*
 * Paging query by user id, used to list clubs joined or not joined.
 */
package com.mycompany.club.dto;

import lombok.Data;

@Data
public class UnionClubFindDto {
    private Long userId;
    private int start;
    private int pageSize = 10;
}
