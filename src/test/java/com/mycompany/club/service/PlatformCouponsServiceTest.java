/*
 * Service tests for platform coupons: receiving copies with expiry computed from the template
 * period, listing them by business type, and spending them whole or by deduction.
 */
package com.mycompany.club.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mycompany.club.ContextTest;
import com.mycompany.club.entity.CarCoupons;
import com.mycompany.club.entity.ReceiveCoupons;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PlatformCouponsServiceTest extends ContextTest {

    @Autowired
    private PlatformCouponsService platformCouponsService;

    /**
     * Adding one minute before integer division by a day absorbs the milliseconds that pass during
     * the test: 10 days minus 50 ms becomes 10 days plus 59950 ms, which divides to 10.
     */
    private long expiryDays(ReceiveCoupons coupons) {
        return (coupons.getExpireTime().getTime() - System.currentTimeMillis() + 60000) / 86400000;
    }

    @Test
    public void receiveCopiesWithOneExpiryAndListByType() {
        // Template 1 has type 1, value 50, period 1 unit 1; template 2 has type 2, value 20,
        // period 10 unit 2.
        jdbc.update("insert into platform_coupons (id, business_type, face_value, period, period_unit) values (1, 1, 50, 1, 1), (2, 2, 20, 10, 2)");
        // Two copies of template 1 and one of template 2 go to user 9.
        platformCouponsService.receiveCoupons(1L, 2, 9L);
        platformCouponsService.receiveCoupons(2L, 1, 9L);
        assertEquals(1, platformCouponsService.findCouponsList(2).size());
        // A null business type lists all three copies.
        assertEquals(3, platformCouponsService.findUserCoupons(9L, null).size());
        List<ReceiveCoupons> yearly = platformCouponsService.findUserCoupons(9L, 1);
        assertEquals(2, yearly.size());
        // Copies received in one call share a single expiry time.
        assertEquals(yearly.get(0).getExpireTime(), yearly.get(1).getExpireTime());
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        // Period 1 with unit 1 expires within a minute of one year from now.
        assertTrue(Math.abs(nextYear.getTimeInMillis() - yearly.get(0).getExpireTime().getTime()) < 60000);
        List<ReceiveCoupons> daily = platformCouponsService.findUserCoupons(9L, 2);
        assertEquals(20, daily.get(0).getFaceValue().intValue());
        // Period 10 with unit 2 expires ten days out, with the template's face value 20 copied.
        assertEquals(10, expiryDays(daily.get(0)));
    }

    @Test
    public void spendingRemovesOneRowPerRequestedCoupon() {
        // User 9 holds two copies of coupon 5 and one of coupon 7.
        jdbc.update("insert into receive_coupons (coupons_id, user_id, face_value) values (5, 9, 10), (5, 9, 10), (7, 9, 10)");
        platformCouponsService.delReceiveCoupons(Arrays.asList(5L, 7L), 9L);
        // Each requested id removes one row, so one copy of coupon 5 remains.
        assertEquals(Arrays.asList(5L), jdbc.queryForList("select coupons_id from receive_coupons", Long.class));
    }

    @Test
    public void carDeductionWritesTheRestDeletesUsedRowsAndSkipsOtherUsers() {
        // Rows 11 and 12 belong to user 9 with values 50 and 30; row 13 belongs to user 8.
        jdbc.update("insert into receive_coupons (id, coupons_id, user_id, face_value) values (11, 1, 9, 50), (12, 1, 9, 30), (13, 1, 8, 50)");
        platformCouponsService.delCarReceiveCoupons(Arrays.asList(car(11, 20), car(12, 30), car(13, 10)), 9L);
        // Row 11 drops from 50 to 30, row 12 reaches 0 and is deleted, row 13 of user 8 keeps 50.
        assertEquals(Arrays.asList(30, 50), jdbc.queryForList("select face_value from receive_coupons order by id", Integer.class));
    }

    /**
     * Builds a deduction of the given amount against a receive_coupons row id.
     */
    private CarCoupons car(long id, int deductAmount) {
        CarCoupons car = new CarCoupons();
        car.setId(id);
        car.setDeductAmount(deductAmount);
        return car;
    }
}
