/*
 * Goods category belonging to one club, identified by id and name.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class GoodsType {
    private Long id;
    private Long clubId;
    private String name;
}
