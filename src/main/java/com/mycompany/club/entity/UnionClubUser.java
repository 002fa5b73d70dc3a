/*
 * A user's membership row in a club, with rank, income and consumption amounts and join time; the
 * club statistics count these rows as users.
 */
package com.mycompany.club.entity;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class UnionClubUser {
    private Long id;
    private Long clubId;
    private Long userId;
    private Integer rank;
    private BigDecimal income;
    private BigDecimal consumeAmount;
    private BigDecimal consumeAddAmount;
    private Date createTime;
}
