/*
 * Spring service bean named unionClubService that passes each membership call straight to
 * UnionClubDao, adding no checks or logic of its own.
 */
package com.mycompany.club.service.impl;

import com.mycompany.club.dao.UnionClubDao;
import com.mycompany.club.entity.UnionClubUser;
import com.mycompany.club.service.UnionClubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("unionClubService")
public class UnionClubServiceImpl implements UnionClubService {

	/**
	 * Field injection with no constructor means this class gets its DAO only when Spring creates
	 * it.
	 */
	@Autowired
	private UnionClubDao unionClubDao;

	@Override
	public UnionClubUser findUnionClubUser(long clubId, long userId) {
		return unionClubDao.findUnionClubUser(clubId, userId);
	}

	@Override
	public void addUnionClubUser(UnionClubUser unionClubUser) {
		unionClubDao.addUnionClubUser(unionClubUser);
	}

	@Override
	public void updateUnionClubUser(UnionClubUser unionClubUser) {
		unionClubDao.updateUnionClubUser(unionClubUser);
	}
}
