/*
 * Per-club counts of users, articles and comments, as primitive ints that default to zero.
 */
package com.mycompany.club.dto;

import lombok.Data;

@Data
public class UnionClubStatisticsDto {
    private int userCount;
    private int articleCount;
    private int commentCount;
}
