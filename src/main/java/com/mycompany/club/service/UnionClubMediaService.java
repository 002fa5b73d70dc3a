/*
 * One page of a club's media and its total count, both read from the same DTO.
 */
package com.mycompany.club.service;

import com.mycompany.club.dto.UnionClubMediaDto;
import com.mycompany.club.entity.UnionClubMedia;

import java.util.List;

public interface UnionClubMediaService {

    List<UnionClubMedia> findMediaList(UnionClubMediaDto unionClubMediaDto);

    int findMediaCount(UnionClubMediaDto unionClubMediaDto);
}
