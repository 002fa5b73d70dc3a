/*
 * MyBatis mapper for club media that returns a list and a count, both taking the same
 * UnionClubMediaDto.
 */
package com.mycompany.club.dao;

import com.mycompany.club.dto.UnionClubMediaDto;
import com.mycompany.club.entity.UnionClubMedia;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface UnionClubMediaDao {

    List<UnionClubMedia> findMediaList(UnionClubMediaDto unionClubMediaDto);

    int findMediaCount(UnionClubMediaDto unionClubMediaDto);
}
