/*
 * Goods row of a club with source, type, merchant, name and price; Lombok's field-wise equals lets
 * tests compare a saved row with the one read back.
 */
package com.mycompany.club.entity;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class Goods {
    private Long id;
    private Long clubId;
    private Long source;
    private Long goodsTypeId;
    private Long merchantId;
    private String name;
    private BigDecimal price;
}
