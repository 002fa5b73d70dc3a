/*
 * MyBatis mapper for club comments that returns a club's newest comment, a filtered comment list
 * with its count, and adds or deletes comments.
 */
package com.mycompany.club.dao;

import com.mycompany.club.dto.UnionClubCommentDto;
import com.mycompany.club.entity.UnionClubComment;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UnionClubCommentDao {

    UnionClubComment findNewClubComment(Long clubId);

    List<UnionClubComment> findCommentList(UnionClubCommentDto unionClubCommentDto);

    int findCommentListCount(UnionClubCommentDto unionClubCommentDto);

    /**
     * The parameters are primitive long, so a caller holding a null Long fails with a
     * NullPointerException when it unboxes.
     */
    void delComment(@Param("clubId") long clubId, @Param("userId") long userId);

    void addComment(UnionClubCommentDto unionClubCommentDto);
}
