/*
 * MyBatis mapper for orders, covering saving, paged queries through UnionClubOrderDto, lookups by
 * id or order number, the latest order for a user or merchant, status and express updates, and
 * goods sales counts.
 */
package com.mycompany.club.dao;

import com.mycompany.club.dto.UnionClubOrderDto;
import com.mycompany.club.entity.Order;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderDao {

    /**
     * MyBatis gives the affected row count here.
     */
    long save(Order order);

    /**
     * Takes the same DTO as findOrderCount, so a list page and its total share one set of filters.
     */
    List<Order> findOrderList(UnionClubOrderDto orderDto);

    long findOrderCount(UnionClubOrderDto orderDto);

    Order findById(long id);

    Order findNewOrder(long userId);

    void updateOrder(UnionClubOrderDto unionClubOrderDto);

    /**
     * Returns a list, so one order number can map to several order rows.
     */
    List<Order> findByOrderNo(String orderNo);

    /**
     * Sets status and express details on every row that shares the order number.
     */
    void updateByOrderNo(@Param("orderNo")String orderNo, @Param("status")Integer status, @Param("expressNo")String expressNo, @Param("expressTime")Date expressTime);

    Order findMerchantNewOrder(Long merchantId);

    List<Order> findMerchantOrderList(@Param("merchantId")Long merchantId, @Param("status")Integer status);

    List<Order> findUserOrderList(@Param("userId")Long userId);

    /**
     * Returns primitive int; a period with no matching sales gives 0.
     */
    int findGoodsSaleQty(@Param("goodsId")Long goodsId, @Param("beginTime")Date beginTime, @Param("endTime")Date endTime);
}
