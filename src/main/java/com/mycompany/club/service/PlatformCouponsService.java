/*
 * Coupon templates listed by business type, plus a user's received copies: receiving several
 * copies, listing them, and spending them whole or by partial deduction.
 */
package com.mycompany.club.service;

import com.mycompany.club.entity.CarCoupons;
import com.mycompany.club.entity.PlatformCoupons;
import com.mycompany.club.entity.ReceiveCoupons;

import java.util.List;

public interface PlatformCouponsService {

    List<PlatformCoupons> findCouponsList(Integer businessType);

    void receiveCoupons(Long couponsId, Integer num, Long userId);

    List<ReceiveCoupons> findUserCoupons(Long userId, Integer businessType);

    void delReceiveCoupons(List<Long> couponsIdList, Long userId);

    /**
     * Per the tests, subtracts each deduction from the user's row with that id, deletes rows that
     * reach zero and leaves other users' rows alone.
     */
    void delCarReceiveCoupons(List<CarCoupons> carCouponsList, Long userId);
}
