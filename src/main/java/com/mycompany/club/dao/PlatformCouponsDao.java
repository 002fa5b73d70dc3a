/*
 * MyBatis mapper for platform coupons that lists them by type, loads one by id, records the
 * coupons a user receives, and queries, updates or deletes those received coupons.
 */
package com.mycompany.club.dao;

import com.mycompany.club.entity.PlatformCoupons;
import com.mycompany.club.entity.ReceiveCoupons;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PlatformCouponsDao {

    List<PlatformCoupons> findPlatformCouponsList(Integer type);

    PlatformCoupons getById(Long id);

    void receiveCoupons(ReceiveCoupons receiveCoupons);

    List<ReceiveCoupons> findUserCoupons(@Param("userId")Long userId, @Param("businessType")Integer businessType);

    /**
     * The ids are bound under the name "list" so the mapped SQL can iterate over them.
     */
    List<ReceiveCoupons> findUserCouponsById(@Param("list")List<Long> useUserCouponsIdList);

    /**
     * Takes the same "list" binding as findUserCouponsById and deletes the received-coupon rows
     * with these ids.
     */
    void delReceiveCoupons(@Param("list")List<Long> idList);

    /**
     * Sets the remaining amount of one received coupon, identified by its id.
     */
    void updateUserCoupons(@Param("id")Long id, @Param("lastAmount")Integer lastAmount);
}
