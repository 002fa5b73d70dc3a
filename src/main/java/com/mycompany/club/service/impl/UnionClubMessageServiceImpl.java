/*
 * Stores, reads and updates club messages by passing each call unchanged to UnionClubMessageDao.
 * UnionClubMemberServiceImpl.addFriend uses addMessage to store a join message before pushing it,
 * and updateMessageStatus takes only a receiver id and a status, with no message id.
 */
package com.mycompany.club.service.impl;

import com.mycompany.club.dao.UnionClubMessageDao;
import com.mycompany.club.entity.ClubMessage;
import com.mycompany.club.service.UnionClubMessageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("unionClubMessageService")
public class UnionClubMessageServiceImpl implements UnionClubMessageService {

	@Autowired
	private UnionClubMessageDao unionClubMessageDao;

	@Override
	public List<ClubMessage> findClubMessage(Long receiveUserId, Integer status) {
		return unionClubMessageDao.findClubMessage(receiveUserId, status);
	}

	@Override
	public void updateMessageStatus(Long receiveUserId, Integer status) {
		unionClubMessageDao.updateMessageStatus(receiveUserId, status);
	}

	@Override
	public void addMessage(ClubMessage clubMessage) {
		unionClubMessageDao.addMessage(clubMessage);
	}
}
