/*
 * Club row with name and number, plus its detail record filled by a joined query.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class UnionClub {
    private Long id;
    private String name;
    private Integer clubNo;
    private UnionClubDetail detail;
}
