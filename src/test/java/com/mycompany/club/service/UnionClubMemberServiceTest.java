/*
 * Integration tests for UnionClubMemberService that seed tables through the jdbc helper from
 * ContextTest, call one service method, then check the resulting rows, messages, pushes and cache
 * flag. The push test stands up a local HTTP server to capture what the service sends. Each test
 * inserts its own rows.
 */
package com.mycompany.club.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appleframework.cache.core.CacheManager;
import com.mycompany.club.ContextTest;
import com.mycompany.club.entity.Friend;
import com.mycompany.club.entity.UserTask;
import com.mycompany.club.message.ClubMessageUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UnionClubMemberServiceTest extends ContextTest {

    @Autowired
    private UnionClubMemberService memberService;
    @Autowired
    private UnionClubMessageService messageService;
    @Autowired
    private CacheManager clubFriendCache;

    /**
     * The argument is a table name plus an optional where clause, appended after "from", as in
     * count("friend where friend_id = 10").
     */
    private int count(String sql) {
        return jdbc.queryForObject("select count(*) from " + sql, Integer.class);
    }

    /**
     * Task id 1 with member id 2 is the "first task" case the next test drives, and inviteUserId
     * names the inviter.
     */
    private void saveFirstTask(long userId, long inviteUserId) {
        UserTask task = new UserTask();
        task.setUserId(userId);
        task.setTaskId(1L);
        task.setMemberId(2L);
        task.setInviteUserId(inviteUserId);
        memberService.saveUserTask(task);
    }

    /**
     * Users 1 and 2 start at level 1, and users 11 and 21 already hold task 1. After users 10 and
     * 20 finish it, both inviters must reach level 2. User 10 was in two friend lists, and one of
     * those rows must go. Club 6 needs rank 5 for both inviters: user 1 gets a new row with
     * 198.00, and user 2 goes from 100 to 100 + 198 = 298.00. Each inviter also gets an unused
     * coupon 100 with balance 30.
     */
    @Test
    public void firstTaskWithAnInviterUpgradesTheInviter() {
        jdbc.update("insert into user_member_level (user_id, member_level_id) values (1, 1), (2, 1)");
        jdbc.update("insert into coupons (id, member_id, face_value) values (100, 2, 30), (101, 2, 50)");
        jdbc.update("insert into union_club_user (club_id, user_id, `rank`, consume_amount) values (6, 2, 1, 100)");
        jdbc.update("insert into friend (user_id, friend_id) values (1, 10), (1, 11), (3, 10), (2, 20), (2, 21)");
        jdbc.update("insert into user_task (user_id, task_id, member_id) values (11, 1, 2), (21, 1, 2)");
        saveFirstTask(10, 1);
        saveFirstTask(20, 2);
        assertEquals(1, count("friend where friend_id = 10"));
        assertEquals(2, count("user_member_level where member_level_id = 2"));
        assertEquals(Arrays.asList("1:5:198.00", "2:5:298.00"), jdbc.queryForList(
                "select concat(user_id, ':', `rank`, ':', consume_amount) from union_club_user where club_id = 6 order by user_id", String.class));
        assertEquals(2, count("user_coupons where coupons_id = 100 and status = 0 and balance = 30"));
    }

    @Test
    public void addFriendStoresPushesAndCachesTheNewFriendOnce() throws Exception {
        // The handler runs on the server's own threads, so the captured bodies go in a thread-safe
        // list.
        List<String> pushes = new CopyOnWriteArrayList<>();
        // Port 0 picks any free port, and the URL below reads the port back from the server.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(0), 0);
        gateway.createContext("/", exchange -> {
            pushes.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        gateway.start();
        new ClubMessageUtil().setPushUrl("http://localhost:" + gateway.getAddress().getPort() + "/push");
        // The user row and the channel binding for app 1 give the push its channel id and its OS,
        // which the push body is expected to carry in lower case.
        jdbc.update("insert into user (id, username, os) values (20, 'f20', 'Android')");
        jdbc.update("insert into user_baiduyun (app_id, username, channel_id) values (1, 'f20', 'ch-20')");
        // Clearing the key first makes the first findScanFriend call reflect only this addFriend.
        clubFriendCache.remove("friend:new:1");
        Friend friend = new Friend();
        friend.setUserId(1L);
        friend.setFriendId(20L);
        friend.setNickname("Tom");
        memberService.addFriend(friend);
        // The asserts read pushes after the server stops, so the push must have arrived while
        // addFriend was still running.
        gateway.stop(0);
        assertEquals(1L, memberService.findFriend(1L, 20L).getUserId().longValue());
        assertEquals("加入Tom的战队", messageService.findClubMessage(20L, 0).get(0).getMessage());
        assertTrue(pushes.get(0).contains("\"channelId\":\"ch-20\"") && pushes.get(0).contains("加入Tom的战队") && pushes.get(0).contains("android"));
        // The flag reads true once and then false, so reading it consumes it.
        assertTrue(memberService.findScanFriend(1L));
        assertFalse(memberService.findScanFriend(1L));
    }

    @Test
    public void usingACouponMarksItUsedAndSetsLevelTwo() {
        jdbc.update("insert into user_member_level (user_id, member_level_id) values (1, 1)");
        jdbc.update("insert into user_coupons (id, user_id, coupons_id, status) values (5, 1, 100, 0)");
        memberService.updateUserCouponsStatus(1L, 100L);
        assertEquals(1, memberService.findUserCoupons(5L).getStatus().intValue());
        assertEquals(2L, memberService.findUseMemberLevel(1L).getMemberLevelId().longValue());
    }
}
