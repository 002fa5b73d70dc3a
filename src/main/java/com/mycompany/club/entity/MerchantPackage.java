/*
 * Merchant package with a name and a price.
 */
package com.mycompany.club.entity;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MerchantPackage {
    private Long id;
    private String name;
    private BigDecimal price;
}
