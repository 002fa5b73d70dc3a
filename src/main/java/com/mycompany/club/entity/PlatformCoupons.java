/*
 * Coupon template with business type, face value and validity period; in tests unit 1 gives years
 * and 2 gives days.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class PlatformCoupons {
    private Long id;
    private String name;
    private Integer businessType;
    private Integer faceValue;
    private Integer period;
    private Integer periodUnit;
}
