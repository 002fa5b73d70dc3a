/*
 * One coupon copy a user received, with face value and expiry time.
 */
package com.mycompany.club.entity;

import java.util.Date;

import lombok.Data;

@Data
public class ReceiveCoupons {
    private Long id;
    private Long couponsId;
    private Long userId;
    private Integer faceValue;
    private Date expireTime;
}
