/*
 * Coupon tied to a member id, with a name and face value.
 */
package com.mycompany.club.entity;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class Coupons {
    private Long id;
    private Long memberId;
    private String name;
    private BigDecimal faceValue;
}
