/*
 * One payment by a user within a club, recording its amount and time.
 */
package com.mycompany.club.entity;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class UnionClubPayDetail {
    private Long id;
    private Long clubId;
    private Long userId;
    private BigDecimal amount;
    private Date createTime;
}
