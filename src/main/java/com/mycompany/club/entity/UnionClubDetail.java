/*
 * Free-text detail content belonging to one club.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class UnionClubDetail {
    private Long id;
    private Long clubId;
    private String content;
}
