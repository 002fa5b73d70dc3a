/*
 * Manages platform coupons and the copies users receive, all through PlatformCouponsDao.
 * receiveCoupons inserts one received row per coupon with an expiry fixed up front.
 * delReceiveCoupons deletes a user's rows by coupon id. delCarReceiveCoupons deducts amounts keyed
 * by received-row id, lowering a row's value or deleting the row once nothing is left.
 */
package com.mycompany.club.service.impl;

import com.google.common.collect.Lists;
import com.mycompany.club.dao.PlatformCouponsDao;
import com.mycompany.club.entity.CarCoupons;
import com.mycompany.club.entity.PlatformCoupons;
import com.mycompany.club.entity.ReceiveCoupons;
import com.mycompany.club.service.PlatformCouponsService;
import com.mycompany.iread.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("platformCouponsService")
public class PlatformCouponsServiceImpl implements PlatformCouponsService {
    private Logger log = LoggerFactory.getLogger(PlatformCouponsServiceImpl.class);

    @Autowired
    private PlatformCouponsDao platformCouponsDao;
    
    @Override
    public List<PlatformCoupons> findCouponsList(Integer businessType) {
        return platformCouponsDao.findPlatformCouponsList(businessType);
    }
    
    /**
     * The expiry is computed once before the loop, so all num rows share it, and a num of zero or
     * less inserts nothing. Each row copies the coupon's face value at the time it is received.
     */
    @Override
    public void receiveCoupons(Long couponsId, Integer num, Long userId) {
        // 领取num张couponsId代金券，放到userId名下
        PlatformCoupons platformCoupons = platformCouponsDao.getById(couponsId);
        // 先计算过期时间
        String expireDate;
        // periodUnit 1 goes through getAddYearBy with the period; any other value adds the period
        // as days to the current date.
        if (platformCoupons.getPeriodUnit() == 1) {
            expireDate = DateUtil.dateToString(DateUtil.getAddYearBy(platformCoupons.getPeriod()));
        } else {
            expireDate = DateUtil.getAddDay(new Date(), platformCoupons.getPeriod());
        }
        for (int i = 0; i < num; i++) {
            ReceiveCoupons receiveCoupons = new ReceiveCoupons();
            receiveCoupons.setCouponsId(couponsId);
            receiveCoupons.setFaceValue(platformCoupons.getFaceValue());
            receiveCoupons.setUserId(userId);
            receiveCoupons.setExpireTime(DateUtil.stringToDate(expireDate));
            platformCouponsDao.receiveCoupons(receiveCoupons);
        }
    }

    @Override
    public List<ReceiveCoupons> findUserCoupons(Long userId, Integer businessType) {
        return platformCouponsDao.findUserCoupons(userId, businessType == null ? 0 : businessType);
    }
    
    @Override
	public void delReceiveCoupons(List<Long> couponsIdList, Long userId) {
		if (CollectionUtils.isEmpty(couponsIdList)) {
			return;
		}
		log.info("couponsIdList=" + couponsIdList);
		// Loads the user's rows with businessType 0, the value findUserCoupons substitutes for
		// null, so only ids found there can be deleted; requested ids the user does not hold are
		// ignored.
		List<ReceiveCoupons> rcList = platformCouponsDao.findUserCoupons(userId, 0);
    	log.info("rcList=" + rcList);
    	List<Long> delList = Lists.newArrayList();
    	// Each requested coupon id claims one row of that coupon: [5, 7] from 5, 5, 7 deletes one 5 and the 7.
    	List<Long> unclaimed = Lists.newArrayList(couponsIdList);
    	for (ReceiveCoupons rc : rcList) {
    		if (unclaimed.remove(rc.getCouponsId())) {
    			delList.add(rc.getId());
    		}
    	}
    	log.info("delList=" + delList);
    	if (CollectionUtils.isNotEmpty(delList)) {
    		platformCouponsDao.delReceiveCoupons(delList);
    	}
	}
    
    @Override
	public void delCarReceiveCoupons(List<CarCoupons> carCouponsList, Long userId) {
		if (CollectionUtils.isEmpty(carCouponsList)) {
			return;
		}
		log.info("carCouponsList:{},userId:{}", carCouponsList, userId);
		List<Long> couponsIdList = Lists.newArrayList();
		Map<Long,Integer> carMap = new HashMap<Long,Integer>();
		// Keyed by the received-row id, so if two entries share an id the later deduction wins.
		for (CarCoupons coupons : carCouponsList) {
			carMap.put(coupons.getId(), coupons.getDeductAmount());
		}
		List<ReceiveCoupons> rcList = platformCouponsDao.findUserCouponsById(Lists.newArrayList(carMap.keySet()));
    	if (CollectionUtils.isEmpty(rcList)) return;
    	List<Long> delList = Lists.newArrayList();
    	for (ReceiveCoupons rc : rcList) {
    		// Rows are fetched by id alone, so ownership is checked here: rows of other users are
    		// skipped, and a null userId skips every row.
    		if (userId == null || !userId.equals(rc.getUserId())) {
    			continue;
    		}
    		// Remaining value is face value minus deduction: 50 minus 20 leaves 30, which is
    		// written back; 50 minus 50 leaves 0 and the row is deleted, as is any negative
    		// result.
    		Integer lastAmount = rc.getFaceValue() - carMap.get(rc.getId());
    		if (lastAmount > 0)
    			platformCouponsDao.updateUserCoupons(rc.getId(), lastAmount);
    		else
    			delList.add(rc.getId());
    	}
    	if (CollectionUtils.isNotEmpty(delList)) {
    		platformCouponsDao.delReceiveCoupons(delList);
    	}
	}
}
