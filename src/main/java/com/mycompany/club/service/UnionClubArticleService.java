/*
 * Club article reads: the newest single article, one page of articles newest first, and the club's
 * total count for paging.
 */
package com.mycompany.club.service;

import com.mycompany.club.dto.UnionClubArticleDto;
import com.mycompany.club.entity.UnionClubArticle;

import java.util.List;

public interface UnionClubArticleService {

    UnionClubArticle findNewClubArticle(Long clubId);

    List<UnionClubArticle> findArticleList(UnionClubArticleDto articleDto);

    int findArticleListCount(UnionClubArticleDto articleDto);
}
