/*
 * DAO tests for welfare items with per-user scores, and for clubs split by whether a user joined
 * them, with their details and statistics.
 */
package com.mycompany.club.dao;

import static org.junit.Assert.assertEquals;

import com.mycompany.club.ContextTest;
import com.mycompany.club.dto.UnionClubFindDto;
import com.mycompany.club.entity.Welfare;
import com.mycompany.club.entity.WelfareUser;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UnionClubDaoTest extends ContextTest {

    @Autowired
    private WelfareDao welfareDao;
    @Autowired
    private UnionClubDao unionClubDao;

    @Test
    public void welfareAndTheScoreOfItsUser() {
        Welfare welfare = new Welfare();
        welfare.setTitle("gift");
        welfareDao.insert(welfare);
        assertEquals("gift", welfareDao.findWelfare(welfare.getId()).getTitle());
        WelfareUser user = new WelfareUser();
        user.setClubId(1L);
        user.setUserId(2L);
        welfareDao.insertWelfareUser(user);
        // Arguments are club 1, user 2 and new score 8, matching the row just inserted.
        welfareDao.updateWelfareUser(1L, 2L, 8);
        assertEquals(8, welfareDao.findWelfareUser(1L, 2L).getScore());
    }

    @Test
    public void joinedAndNotJoinedPagesAgreeWithCountsAndClubHasDetail() {
        // Three clubs with ids set explicitly, so the membership and detail rows below can
        // reference them.
        jdbc.update("insert into union_club (id, name, club_no) values (1, 'a', 11), (2, 'b', 12), (3, 'c', 13)");
        // User 9 joined clubs 1 and 3; only user 8 joined club 2.
        jdbc.update("insert into union_club_user (club_id, user_id) values (1, 9), (3, 9), (2, 8)");
        jdbc.update("insert into union_club_detail (club_id, content) values (2, 'about b')");
        UnionClubFindDto dto = new UnionClubFindDto();
        dto.setUserId(9L);
        // User 9 has two joined clubs, and the list size agrees with the count query.
        assertEquals(2, unionClubDao.findAddedClub(dto).size());
        assertEquals(2, unionClubDao.findAddedClubCount(dto));
        // Club 2 is the only club user 9 has not joined, so both the list and count show just b.
        assertEquals("b", unionClubDao.findUnAddedClub(dto).get(0).getName());
        assertEquals(1, unionClubDao.findUnAddedClubCount(dto));
        assertEquals("about b", unionClubDao.findUnionClubAndDetail(2L).getDetail().getContent());
        // All three clubs are listed although only club 2 has a detail row.
        assertEquals(3, unionClubDao.findUnionClubAndDetailList().size());
        // Club 2 has one membership row, from user 8.
        assertEquals(1, unionClubDao.findClubStatistics(2L).getUserCount());
    }
}
