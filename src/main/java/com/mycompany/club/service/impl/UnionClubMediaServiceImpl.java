/*
 * Reads union club media by passing each call unchanged to UnionClubMediaDao: findMediaList
 * returns the rows matched by a UnionClubMediaDto and findMediaCount counts rows for the same DTO,
 * with no filtering, caching or transaction added here.
 */
package com.mycompany.club.service.impl;

import com.mycompany.club.dao.UnionClubMediaDao;
import com.mycompany.club.dto.UnionClubMediaDto;
import com.mycompany.club.entity.UnionClubMedia;
import com.mycompany.club.service.UnionClubMediaService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("unionClubMediaService")
public class UnionClubMediaServiceImpl implements UnionClubMediaService  {

	@Autowired
	private UnionClubMediaDao unionClubMediaDao;
	
	@Override
	public List<UnionClubMedia> findMediaList(UnionClubMediaDto unionClubMediaDto) {
		return unionClubMediaDao.findMediaList(unionClubMediaDto);
	}

	@Override
	public int findMediaCount(UnionClubMediaDto unionClubMediaDto) {
		return unionClubMediaDao.findMediaCount(unionClubMediaDto);
	}

}
