/*
 * Reads union club articles by passing each call unchanged to UnionClubArticleDao. The list and
 * count queries take the same UnionClubArticleDto, so both can run with one set of filters.
 */
package com.mycompany.club.service.impl;

import com.mycompany.club.dao.UnionClubArticleDao;
import com.mycompany.club.dto.UnionClubArticleDto;
import com.mycompany.club.entity.UnionClubArticle;
import com.mycompany.club.service.UnionClubArticleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("unionClubArticleService")
public class UnionClubArticleServiceImpl implements UnionClubArticleService {
	
	@Autowired
	private UnionClubArticleDao unionClubArticleDao;

	/**
	 * Returns whatever row the DAO selects for the club, with no handling of an empty result added
	 * here.
	 */
	@Override
	public UnionClubArticle findNewClubArticle(Long clubId) {
		return unionClubArticleDao.findNewClubArticle(clubId);
	}
	
	@Override
	public List<UnionClubArticle> findArticleList(UnionClubArticleDto articleDto) {
		return unionClubArticleDao.findArticleList(articleDto);
	}

	@Override
	public int findArticleListCount(UnionClubArticleDto articleDto) {
		return unionClubArticleDao.findArticleListCount(articleDto);
	}

}
