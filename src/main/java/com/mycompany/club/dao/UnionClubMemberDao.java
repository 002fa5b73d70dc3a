/*
 * MyBatis mapper for membership data. It covers a user's member level and the level definitions,
 * the tasks tied to a level and a user's progress on them, and coupons a level grants. It also
 * handles the coupons a user holds and the user's friend links.
 */
package com.mycompany.club.dao;

import com.mycompany.club.entity.Coupons;
import com.mycompany.club.entity.Friend;
import com.mycompany.club.entity.MemberLevel;
import com.mycompany.club.entity.MemberTask;
import com.mycompany.club.entity.UserCoupons;
import com.mycompany.club.entity.UserMemberLevel;
import com.mycompany.club.entity.UserTask;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UnionClubMemberDao {

    UserMemberLevel findUseMemberLevel(long userId);

    /**
     * MyBatis returns the affected row count from an insert.
     */
    int saveUserMemberLevel(UserMemberLevel userMemberLevel);

    /**
     * Moves the user to another member level by changing the level id on the user's row.
     */
    void updateUserMemberLevel(@Param("userId") long userId, @Param("memberLevelId") long memberLevelId);

    MemberLevel findMemberLevel(MemberLevel memberLevel);

    List<MemberTask> findMemberTaskByMemberId(long memberId);

    /**
     * Filters by both the user and the member level, so the tasks listed follow the user's current
     * level.
     */
    List<UserTask> findUserTaskList(@Param("userId") long userId, @Param("memberId") long memberId);

    UserTask findUserTaskByTaskId(@Param("userId") long userId, @Param("taskId") long taskId);

    void saveUserTask(UserTask userTask);

    List<Coupons> findCouponsByMemberId(long memberId);

    List<Friend> findFriendList(long userId);

    /**
     * Given the same id type as findFriendList, but named for a lookup from the friend's side.
     */
    List<Friend> findFriendListByFriend(long userId);

    void addFriend(Friend friend);

    Friend findFriend(@Param("userId") long userId, @Param("friendId") long friendId);

    /**
     * The ids are bound under the name "list" so the mapped SQL can iterate over them.
     */
    void delFriendById(@Param("list") List<Long> idList);

    Coupons findCouponsById(long couponsId);

    void addUserCoupons(UserCoupons userCoupons);

    /**
     * Addresses a user coupon by user id and coupon id, while updateUserCoupons takes the whole
     * entity.
     */
    void updateUserCouponsStatus(@Param("userId") long userId, @Param("couponsId") long couponsId);

    void updateUserCoupons(UserCoupons userCoupons);

    UserCoupons findUserCoupons(long userCouponsId);
}
