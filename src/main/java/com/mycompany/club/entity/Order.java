/*
 * Order row with buyer, merchant, goods, quantity, amount, status and shipping fields; in the DAO
 * tests several rows share one order number and are updated together by it.
 */
package com.mycompany.club.entity;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class Order {
    private Long id;
    private String orderNo;
    private Long userId;
    private Long merchantId;
    private Long goodsId;
    private Integer num;
    private BigDecimal amount;
    private Integer status;
    private String expressNo;
    private Date expressTime;
    private Date createTime;
}
