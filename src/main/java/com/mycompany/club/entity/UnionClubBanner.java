/*
 * Banner image URL belonging to a club.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class UnionClubBanner {
    private Long id;
    private Long clubId;
    private String imageUrl;
}
