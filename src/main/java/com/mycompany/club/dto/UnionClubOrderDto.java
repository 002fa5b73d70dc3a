/*
 * Filter, update and paging input for orders: id, order number, user, merchant, status, express
 * number, start, and page size defaulting to 10.
 */
package com.mycompany.club.dto;

import lombok.Data;

@Data
public class UnionClubOrderDto {
    private Long id;
    private String orderNo;
    private Long userId;
    private Long merchantId;
    private Integer status;
    private String expressNo;
    private int start;
    private int pageSize = 10;
}
