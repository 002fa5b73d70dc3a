/*
 * MyBatis mapper for welfare records that creates and loads welfare entries and reads, inserts or
 * updates each user's score within a club.
 */
package com.mycompany.club.dao;

import com.mycompany.club.entity.Welfare;
import com.mycompany.club.entity.WelfareUser;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface WelfareDao {
    WelfareUser findWelfareUser(@Param("clubId") Long clubId, @Param("userId") Long userId);

    /**
     * The score is a primitive int, so a value is always bound for it.
     */
    void updateWelfareUser(@Param("clubId") Long clubId, @Param("userId") Long userId, @Param("score") int score);

    void insert(Welfare welfare);

    Welfare findWelfare(Long welfareId);

    void insertWelfareUser(WelfareUser welfareUser);
}
