/*
 * Club comment reads and writes: latest comment, one page with its total count, and adding a
 * comment; the tests show a user's second comment in a club replaces the first.
 */
package com.mycompany.club.service;

import com.mycompany.club.dto.UnionClubCommentDto;
import com.mycompany.club.entity.UnionClubComment;

import java.util.List;

public interface UnionClubCommentService {

    UnionClubComment findNewClubComment(Long clubId);

    List<UnionClubComment> findCommentList(UnionClubCommentDto unionClubCommentDto);

    int findCommentListCount(UnionClubCommentDto unionClubCommentDto);

    void addComment(UnionClubCommentDto unionClubCommentDto);
}
