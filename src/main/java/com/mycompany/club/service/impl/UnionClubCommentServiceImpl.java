/*
 * Reads union club comments through UnionClubCommentDao. A new comment is saved by first deleting
 * the comments matched by the same club and user, then inserting the new one.
 */
package com.mycompany.club.service.impl;

import com.mycompany.club.dao.UnionClubCommentDao;
import com.mycompany.club.dto.UnionClubCommentDto;
import com.mycompany.club.entity.UnionClubComment;
import com.mycompany.club.service.UnionClubCommentService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("unionClubCommentService")
public class UnionClubCommentServiceImpl implements UnionClubCommentService {
	
	@Autowired
	private UnionClubCommentDao unionClubCommentDao;

	@Override
	public UnionClubComment findNewClubComment(Long clubId) {
		return unionClubCommentDao.findNewClubComment(clubId);
	}
	
	@Override
	public List<UnionClubComment> findCommentList(UnionClubCommentDto unionClubCommentDto) {
		return unionClubCommentDao.findCommentList(unionClubCommentDto);
	}

	@Override
	public int findCommentListCount(UnionClubCommentDto unionClubCommentDto) {
		return unionClubCommentDao.findCommentListCount(unionClubCommentDto);
	}

	@Transactional
	@Override
	public void addComment(UnionClubCommentDto unionClubCommentDto) {
		// Delete and insert share one Spring transaction, so an insert failing with a runtime
		// exception rolls back the delete and the earlier comment stays; reversing the order would
		// remove the comment just added.
		unionClubCommentDao.delComment(unionClubCommentDto.getClubId(), unionClubCommentDto.getUserId());
		unionClubCommentDao.addComment(unionClubCommentDto);
	}

}
