/*
 * Service tests for club articles, media, comments and messages, covering newest-first paging,
 * counts scoped to one club, comment replacement and bulk status updates.
 */
package com.mycompany.club.service;

import static org.junit.Assert.assertEquals;

import com.mycompany.club.ContextTest;
import com.mycompany.club.dto.UnionClubArticleDto;
import com.mycompany.club.dto.UnionClubCommentDto;
import com.mycompany.club.dto.UnionClubMediaDto;
import com.mycompany.club.entity.ClubMessage;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ClubContentServiceTest extends ContextTest {

    @Autowired
    private UnionClubArticleService articleService;
    @Autowired
    private UnionClubCommentService commentService;
    @Autowired
    private UnionClubMediaService mediaService;
    @Autowired
    private UnionClubMessageService messageService;

    /**
     * Club 1 gets three rows whose dates order them new, mid, old; a club 2 row dated after all of
     * them checks that queries filter by club.
     */
    private void insertRows(String table) {
        jdbc.update("insert into " + table + " (club_id, title, create_time) values"
                + " (1, 'old', '2026-01-01'), (1, 'new', '2026-03-01'), (1, 'mid', '2026-02-01'), (2, 'other', '2026-04-01')");
    }

    @Test
    public void articlesPageNewestFirstAndCountTheClub() {
        insertRows("union_club_article");
        UnionClubArticleDto dto = new UnionClubArticleDto();
        dto.setClubId(1L);
        // Start 1 skips the newest row, so the page of 5 holds mid and old.
        dto.setStart(1);
        dto.setPageSize(5);
        // The later club 2 row is ignored, so club 1's newest is new.
        assertEquals("new", articleService.findNewClubArticle(1L).getTitle());
        assertEquals("mid", articleService.findArticleList(dto).get(0).getTitle());
        assertEquals(2, articleService.findArticleList(dto).size());
        // The count covers all three club 1 rows, regardless of paging.
        assertEquals(3, articleService.findArticleListCount(dto));
    }

    @Test
    public void mediaPageAndCountAgree() {
        insertRows("union_club_media");
        UnionClubMediaDto dto = new UnionClubMediaDto();
        dto.setClubId(1L);
        // Default start 0 and page size 10 return all three club 1 rows.
        assertEquals(3, mediaService.findMediaList(dto).size());
        assertEquals(3, mediaService.findMediaCount(dto));
    }

    @Test
    public void aSecondCommentReplacesTheFirst() {
        UnionClubCommentDto dto = new UnionClubCommentDto();
        dto.setClubId(1L);
        dto.setUserId(7L);
        dto.setContent("first");
        commentService.addComment(dto);
        dto.setContent("second");
        // The same club and user add a second comment with new content.
        commentService.addComment(dto);
        // One row remains, holding the second content, so the earlier comment was replaced.
        assertEquals(1, commentService.findCommentListCount(dto));
        assertEquals("second", commentService.findCommentList(dto).get(0).getContent());
        assertEquals("second", commentService.findNewClubComment(1L).getContent());
    }

    @Test
    public void messagesListedByStatusThenAllSetRead() {
        // Receiver 7 gets two messages and receiver 8 one, all with status 0.
        for (long receiver : new long[] {7, 7, 8}) {
            ClubMessage message = new ClubMessage();
            message.setReceiveUserId(receiver);
            message.setStatus(0);
            messageService.addMessage(message);
        }
        assertEquals(2, messageService.findClubMessage(7L, 0).size());
        // Sets status 1 on every message of receiver 7 only.
        messageService.updateMessageStatus(7L, 1);
        assertEquals(0, messageService.findClubMessage(7L, 0).size());
        assertEquals(2, messageService.findClubMessage(7L, 1).size());
        // Receiver 8's message keeps status 0.
        assertEquals(1, messageService.findClubMessage(8L, 0).size());
    }
}
