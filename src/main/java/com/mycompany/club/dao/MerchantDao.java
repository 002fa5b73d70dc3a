/*
 * MyBatis mapper for merchants that lists goods, lists merchant packages, saves merchants and
 * loads one by mobile or by id.
 */
package com.mycompany.club.dao;

import com.mycompany.club.entity.Goods;
import com.mycompany.club.entity.Merchant;
import com.mycompany.club.entity.MerchantPackage;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MerchantDao {

    /**
     * Takes the same club and source filters as GoodsDao.findGoodsList, plus a goods type id.
     */
    List<Goods> findGoodsList(@Param("clubId") Long clubId, @Param("source") Long source, @Param("goodsTypeId") Long goodsTypeId);

    List<MerchantPackage> findMerchantPackageList();

    void save(Merchant merchant);

    Merchant findMerchantInfo(String mobile);

    Merchant findMerchant(Long merchantId);
}
