/*
 * MyBatis mapper for member-card rows, offering batch and single inserts, one lookup by user id or
 * mobile, and balance updates keyed by either user id or mobile.
 */
package com.mycompany.club.dao;

import com.mycompany.club.entity.BookMemberCard;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BookMemberCardDao {

    void batchSave(@Param("bookMemberCardList") List<BookMemberCard> bookMemberCardList);

    void save(BookMemberCard bookMemberCard);

    BookMemberCard findByUserIdOrMobile(@Param("userId") Long userId, @Param("mobile") String mobile);

    void updateAmount(@Param("userId") Long userId, @Param("amount") BigDecimal amount);

    void updateAmountByMobile(@Param("mobile") String mobile, @Param("amount") BigDecimal amount);

}
