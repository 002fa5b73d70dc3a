/*
 * MyBatis mapper for goods that lists them by club and source, loads one by id, lists a club's
 * goods types and inserts goods.
 */
package com.mycompany.club.dao;

import com.mycompany.club.entity.Goods;
import com.mycompany.club.entity.GoodsType;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface GoodsDao {

    List<Goods> findGoodsList(@Param("clubId")Long clubId, @Param("source")Long source);

    Goods findGoods(Long goodsId);

    List<GoodsType> findGoodsTypeList(Long clubId);

    /**
     * MyBatis returns the affected row count from an insert.
     */
    Long insert(Goods goods);

}
