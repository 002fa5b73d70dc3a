/*
 * Runs the club membership flow over member levels, tasks, friend links, user coupons and push
 * messages. saveUserTask is the core path: after a user's task 1 is saved, it prunes their friend
 * links to the inviter's link. It then checks whether the inviter has at least two friends who
 * finished that task, and if so raises the inviter's level, places them in club 6, grants a coupon
 * and pushes a message. addFriend and findScanFriend share one cache entry per user that records
 * newly added friends until it is read. Push failures are caught inside sendMessage and do not
 * stop the calling flow.
 */
package com.mycompany.club.service.impl;

import com.alibaba.fastjson.JSON;
import com.appleframework.cache.core.CacheException;
import com.appleframework.cache.core.CacheManager;
import com.mycompany.club.constant.ClubConstant;
import com.mycompany.club.dao.UnionClubMemberDao;
import com.mycompany.club.entity.ClubMessage;
import com.mycompany.club.entity.Coupons;
import com.mycompany.club.entity.Friend;
import com.mycompany.club.entity.MemberLevel;
import com.mycompany.club.entity.MemberTask;
import com.mycompany.club.entity.UnionClubUser;
import com.mycompany.club.entity.UserCoupons;
import com.mycompany.club.entity.UserMemberLevel;
import com.mycompany.club.entity.UserTask;
import com.mycompany.club.message.ClubMessageUtil;
import com.mycompany.club.service.UnionClubMemberService;
import com.mycompany.club.service.UnionClubMessageService;
import com.mycompany.club.service.UnionClubService;
import com.mycompany.iread.entity.User;
import com.mycompany.iread.entity.UserBaiduyun;
import com.mycompany.iread.service.UserService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("unionClubMemberService")
public class UnionClubMemberServiceImpl implements UnionClubMemberService {

	private Logger log = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private UnionClubMessageService unionClubMessageService;
	@Autowired
	private UserService userService;
	@Autowired
	private UnionClubMemberDao unionClubMemberDao;
	@Autowired
	private UnionClubService unionClubService;

	/**
	 * Holds one JSON list per key NEW_ADD_FRIEND_PREFIX plus user id; addScanFriendCache appends
	 * to it and findScanFriend removes it.
	 */
	@Resource
	private CacheManager clubFriendCache;

	public static final String NEW_ADD_FRIEND_PREFIX = "friend:new:";

	@Override
	public UserMemberLevel findUseMemberLevel(long userId) {
		return unionClubMemberDao.findUseMemberLevel(userId);
	}

	@Transactional
	@Override
	public UserMemberLevel saveUserMemberLevel(UserMemberLevel userMemberLevel) {
		unionClubMemberDao.saveUserMemberLevel(userMemberLevel);
		return userMemberLevel;
	}

	@Override
	public void updateUserMemberLevel(long userId, long memberLevelId) {
		unionClubMemberDao.updateUserMemberLevel(userId, memberLevelId);
	}

	/**
	 * Creates the club membership row when none exists for the club and user, starting income at
	 * zero and consumeAmount at the given amount. An existing row keeps its income and create
	 * time, takes the new rank, and gets the amount as consumeAddAmount instead.
	 */
	private void addClub(long clubId, long userId, int rank, BigDecimal consumeAmount) {
		// 增加城市馆结构关系
		UnionClubUser unionClubUser = unionClubService.findUnionClubUser(clubId, userId);
		if (unionClubUser == null) {
			unionClubUser = new UnionClubUser();
			unionClubUser.setClubId(clubId);
			unionClubUser.setUserId(userId);
			unionClubUser.setCreateTime(new Date());
			unionClubUser.setRank(rank);
			unionClubUser.setIncome(BigDecimal.ZERO);
			unionClubUser.setConsumeAmount(consumeAmount);
			unionClubService.addUnionClubUser(unionClubUser);
		} else {
			unionClubUser.setClubId(clubId);
			unionClubUser.setUserId(userId);
			unionClubUser.setRank(rank);
			unionClubUser.setConsumeAddAmount(consumeAmount);
			unionClubService.updateUnionClubUser(unionClubUser);
		}
	}

	@Override
	public MemberLevel findMemberLevel(MemberLevel condition) {
		return unionClubMemberDao.findMemberLevel(condition);
	}

	@Override
	public List<MemberTask> findMemberTaskByMemberId(long memberId) {
		return unionClubMemberDao.findMemberTaskByMemberId(memberId);
	}

	@Override
	public List<UserTask> findUserTaskList(long userId, long memberId) {
		return unionClubMemberDao.findUserTaskList(userId, memberId);
	}

	@Override
	public UserTask findUserTaskByTaskId(long userId, long taskId) {
		return unionClubMemberDao.findUserTaskByTaskId(userId, taskId);
	}

	@Override
	public void saveUserTask(UserTask userTask) {
		unionClubMemberDao.saveUserTask(userTask);

		// 是否完成任务，完成第一个任务后 1. 增加两个好友并加入战队，2. 升级为城市馆队长，3. 获得优惠券
		if (userTask.getTaskId() != 1){
			return;
		}

		Long inviteUserId = userTask.getInviteUserId();
		log.info("[saveUserTask]userId:{},inviteUserId:{}", userTask.getUserId(), inviteUserId);

		if (inviteUserId == null) { // 不存在邀请关系，忽略
			return;
		}
		// Loads the links where this user is the friend side; each link owned by anyone but the
		// inviter is queued for removal, so only the inviting link remains.
		List<Friend> friends = findFriendListByFriend(userTask.getUserId());
		 if (CollectionUtils.isEmpty(friends)){
			 return;
		 }
		 List<Friend> completeList = new ArrayList<Friend>();
		 List<Long> removeFriendList = new ArrayList<Long>();
		 //1、删除所有未达成邀请关系的好友
		 //2、是否满足升级城市馆条件
		for (Friend friend : friends){
			if (friend.getUserId().longValue() != inviteUserId.longValue()){
				// 删除非此回邀请道听邀请关系好友
				log.info("[removeFriend]friendId:{}",friend.getId());
				removeFriendList.add(friend.getId());
				continue;
			} else {
				// 查找是否为vip 记录
				UserMemberLevel currLevel = findUseMemberLevel(friend.getUserId());
				// An inviter whose level id is above MEMBER_LEVEL[0] is skipped, so only inviters
				// still at that level can be upgraded here.
				if (currLevel.getMemberLevelId() > ClubConstant.MEMBER_LEVEL[0]){
					continue;
				}
				// Counts the inviter's friends that have a task 1 record under MEMBER_LEVEL[1],
				// once per friend even with several records: friends A, B and C where A and C
				// finished it give num 2, enough to upgrade.
				List<Friend> tfriendList = findFriendList(friend.getUserId());
				int num = 0;
				for (Friend tfriend : tfriendList) {
					List<UserTask> friendTaskList = findUserTaskList(tfriend.getFriendId(), ClubConstant.MEMBER_LEVEL[1]);
					if (CollectionUtils.isNotEmpty(friendTaskList)) {
						for (UserTask ut : friendTaskList) {
							if (ut.getTaskId() == 1){
								num++;
								break;
							}
						}
					}

				}
				if (num >= 2){
					completeList.add(friend);
				}
			}
		}
		log.info("[removeFriend]removeFriendList:{}",removeFriendList);
		 // 删除好友关系
		if (CollectionUtils.isNotEmpty(removeFriendList)){
			// Stale links are deleted before any upgrade runs; the upgrade check used the
			// inviter's own friend list, not these links.
			delFriendById(removeFriendList);
		}
		if (CollectionUtils.isNotEmpty(completeList)) {
			// 升级成功
			for (Friend friend : completeList) {
				// For each qualifying inviter: set level MEMBER_LEVEL[1], then add or update their
				// row in club 6 with rank 5 and amount 198. After that, grant the first coupon
				// listed for that level if one exists, and push a type 2 message.
				updateUserMemberLevel(friend.getUserId(), ClubConstant.MEMBER_LEVEL[1]);
				//设置战队队长
				addClub(6L, friend.getUserId(), 5, new BigDecimal(198));
				// 送单张优惠券
				UserCoupons userCoupons = new UserCoupons();
				userCoupons.setUserId(friend.getUserId());
				Coupons coupons = null;
                List<Coupons> couponsList = findCouponsByMemberId(ClubConstant.MEMBER_LEVEL[1]);
                if (CollectionUtils.isNotEmpty(couponsList)) {
                    coupons = couponsList.get(0);
                }
				if (coupons != null) {
					userCoupons.setCouponsId(coupons.getId());
					userCoupons.setStatus(UserCoupons.STATUS_UN);
					// Balance starts at the coupon's full face value.
					userCoupons.setBalance(coupons.getFaceValue());
					addUserCoupons(userCoupons);
				}
				// 发送消息
				ClubMessage clubMessage = new ClubMessage();
				// Sender is the user whose task triggered the upgrade and receiver is the inviter;
				// unlike addFriend, this message is only pushed, not stored through
				// unionClubMessageService.
				clubMessage.setSendUserId(friend.getFriendId());
				clubMessage.setMessage("恭喜你升夸客成功！");
				clubMessage.setStatus(0);
				clubMessage.setCreateTime(new Date());
				clubMessage.setTitle(clubMessage.getMessage());
				clubMessage.setReceiveUserId(friend.getUserId());
				clubMessage.setMessageType(2);
				sendMessage(clubMessage);
			}
		}
	}
	
	@Override
	public List<Coupons> findCouponsByMemberId(long memberId) {
		return unionClubMemberDao.findCouponsByMemberId(memberId);
	}

	@Override
	public List<Friend> findFriendList(long userId) {
		return unionClubMemberDao.findFriendList(userId);
	}

	@Override
	public List<Friend> findFriendListByFriend(long friendId) {
		return unionClubMemberDao.findFriendListByFriend(friendId);
	}

	/**
	 * Steps run in order: insert the link, store a type 1 join message from the user to the
	 * friend, push it, then append the friend to the user's cache list. A failed push is
	 * swallowed, so the insert still commits.
	 */
	@Transactional
	@Override
	public void addFriend(Friend friend) {
		// 增加好友关系
		friend.setCreateTime(new Date());
		unionClubMemberDao.addFriend(friend);

		//发送消息
		ClubMessage clubMessage = new ClubMessage();
		clubMessage.setSendUserId(friend.getUserId());
		clubMessage.setMessage("加入" + friend.getNickname() + "的战队");
		clubMessage.setStatus(0);
		clubMessage.setCreateTime(new Date());
		clubMessage.setTitle(clubMessage.getMessage());
		clubMessage.setReceiveUserId(friend.getFriendId());
		clubMessage.setMessageType(1);
		unionClubMessageService.addMessage(clubMessage);
		// 发送通知消息
		sendMessage(clubMessage);
		// 缓存对象更新
		String key = NEW_ADD_FRIEND_PREFIX + friend.getUserId();
		addScanFriendCache(key, friend);
	}

	/**
	 * Works as a one-shot flag: returns true when the user's cached list holds any friend and
	 * removes the key, so the next call returns false until addFriend appends again. A missing or
	 * empty value returns false and leaves the key in place.
	 */
	@Override
	public synchronized boolean findScanFriend(long userId) {
		String key = NEW_ADD_FRIEND_PREFIX + userId;
		String value = (String) clubFriendCache.get(key);
		List<Object> list = new ArrayList<>();
		if (StringUtils.isNotEmpty(value)) {
			list = JSON.parseObject(value, List.class);
		}
		if (CollectionUtils.isNotEmpty(list)) {
			// 存在新加入的好友
			clubFriendCache.remove(key);
			return true;
		}
		return false;
	}

	/**
	 * Reads the cached JSON list, appends the friend, and writes the list back, locked with
	 * findScanFriend so concurrent calls in this service lose no friend. A CacheException
	 * is logged and swallowed, so the friend add still commits.
	 */
	private synchronized void addScanFriendCache(String key, Friend friend) {
		try {
			String value = (String) clubFriendCache.get(key);
			List<Object> list = new ArrayList<>();
			if (StringUtils.isNotEmpty(value)) {
				list = JSON.parseObject(value, List.class);
			}
			// TODO: 需要缓存什么对象
			list.add(friend);
			// The Friend is serialised into the stored JSON list, but findScanFriend only checks
			// that the list is non-empty.
			clubFriendCache.set(key, JSON.toJSONString(list));
		} catch (CacheException e) {
			log.error("从redis中set key:" + key + " 失败", e);
		}
	}

	/**
	 * Looks up the receiver, their Baiduyun record under id 1L and its channel id, and passes true
	 * as the android flag when the user's os equals android ignoring case. Any exception, such as
	 * a missing user or record, is printed and swallowed so callers go on.
	 */
	private void sendMessage(ClubMessage clubMessage) {
		try {
			User user = userService.queryUser(clubMessage.getReceiveUserId());
			UserBaiduyun baiduyun = userService.getUserBaiduyun(1L, user.getUsername());
			ClubMessageUtil.send(baiduyun.getChannelId(), clubMessage.getMessage(), user.getOs().equalsIgnoreCase("android"), clubMessage.getMessageType());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public Friend findFriend(long userId, long friendId) {
		return unionClubMemberDao.findFriend(userId, friendId);
	}

	@Override
	public void delFriendById(List<Long> removeFriendList) {
		unionClubMemberDao.delFriendById(removeFriendList);
	}

	@Override
	public Coupons findCouponsById(long id) {
		return unionClubMemberDao.findCouponsById(id);
	}

	@Transactional
	@Override
	public void addUserCoupons(UserCoupons userCoupons) {
		unionClubMemberDao.addUserCoupons(userCoupons);
	}

	@Transactional
	@Override
	public void updateUserCouponsStatus(long userId, long couponsId) {
		// Updates the coupon status and raises the user to MEMBER_LEVEL[1] in one transaction, so
		// on a runtime exception neither update is kept.
		unionClubMemberDao.updateUserCouponsStatus(userId, couponsId);
		unionClubMemberDao.updateUserMemberLevel(userId, ClubConstant.MEMBER_LEVEL[1]);
	}

	@Override
	public void updateUserCoupons(UserCoupons userCoupons){
		unionClubMemberDao.updateUserCoupons(userCoupons);
	}

	@Override
	public UserCoupons findUserCoupons(long userId) {
		return unionClubMemberDao.findUserCoupons(userId);
	}
}
