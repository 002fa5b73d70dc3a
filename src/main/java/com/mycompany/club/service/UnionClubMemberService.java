/*
 * Member-side operations in one interface: a user's member level, the tasks of a member id and
 * those a user has done, coupons tied to a member id and a user's own coupon, and friend rows
 * looked up from either side. Each method takes primitive long ids, so callers must unbox and can
 * never pass null for them.
 */
package com.mycompany.club.service;

import com.mycompany.club.entity.Coupons;
import com.mycompany.club.entity.Friend;
import com.mycompany.club.entity.MemberLevel;
import com.mycompany.club.entity.MemberTask;
import com.mycompany.club.entity.UserCoupons;
import com.mycompany.club.entity.UserMemberLevel;
import com.mycompany.club.entity.UserTask;

import java.util.List;

public interface UnionClubMemberService {

    UserMemberLevel findUseMemberLevel(long userId);

    UserMemberLevel saveUserMemberLevel(UserMemberLevel userMemberLevel);

    void updateUserMemberLevel(long userId, long memberLevelId);

    /**
     * Takes a MemberLevel as the search condition rather than a bare id.
     */
    MemberLevel findMemberLevel(MemberLevel condition);

    List<MemberTask> findMemberTaskByMemberId(long memberId);

    List<UserTask> findUserTaskList(long userId, long memberId);

    UserTask findUserTaskByTaskId(long userId, long taskId);

    void saveUserTask(UserTask userTask);

    List<Coupons> findCouponsByMemberId(long memberId);

    List<Friend> findFriendList(long userId);

    /**
     * Queries by the friend side of the link, the reverse direction of findFriendList.
     */
    List<Friend> findFriendListByFriend(long friendId);

    void addFriend(Friend friend);

    boolean findScanFriend(long userId);

    Friend findFriend(long userId, long friendId);

    void delFriendById(List<Long> removeFriendList);

    Coupons findCouponsById(long id);

    void addUserCoupons(UserCoupons userCoupons);

    void updateUserCouponsStatus(long userId, long couponsId);

    void updateUserCoupons(UserCoupons userCoupons);

    UserCoupons findUserCoupons(long userId);
}
