/*
 * Member card found by user id or mobile, holding an amount balance.
 */
package com.mycompany.club.entity;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class BookMemberCard {
    private Long id;
    private Long userId;
    private String mobile;
    private BigDecimal amount;
}
