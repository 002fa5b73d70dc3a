/*
 * A user's coupon with remaining balance and status, where STATUS_UN names the status value 0.
 */
package com.mycompany.club.entity;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class UserCoupons {
    public static final Integer STATUS_UN = 0;
    private Long id;
    private Long userId;
    private Long couponsId;
    private BigDecimal balance;
    private Integer status;
}
