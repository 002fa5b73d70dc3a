/*
 * Pairs a received-coupon row id with the amount to deduct from it.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class CarCoupons {
    private Long id;
    private Integer deductAmount;
}
