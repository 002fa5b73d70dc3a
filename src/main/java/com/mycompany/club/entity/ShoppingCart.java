/*
 * Cart line holding a user's goods id and quantity.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class ShoppingCart {
    private Long id;
    private Long userId;
    private Long goodsId;
    private Integer num;
}
