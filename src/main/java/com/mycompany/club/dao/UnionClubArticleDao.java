/*
 * MyBatis mapper for club articles that returns a club's newest article, plus an article list and
 * a matching count that both take one query DTO.
 */
package com.mycompany.club.dao;

import com.mycompany.club.dto.UnionClubArticleDto;
import com.mycompany.club.entity.UnionClubArticle;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface UnionClubArticleDao {

    UnionClubArticle findNewClubArticle(Long clubId);

    List<UnionClubArticle> findArticleList(UnionClubArticleDto unionClubArticleDto);

    /**
     * Uses the same DTO as findArticleList, so the count matches the filters of the list.
     */
    int findArticleListCount(UnionClubArticleDto unionClubArticleDto);
}
