/*
 * MyBatis mapper for union clubs. It lists the clubs a user has joined or not joined, each as a
 * list plus a count over the same UnionClubFindDto. It also reads and writes club membership rows,
 * and loads club details, statistics, banners, member packages, shop user mobiles and service
 * areas.
 */
package com.mycompany.club.dao;

import com.mycompany.club.dto.StudyRecommendDto;
import com.mycompany.club.dto.UnionClubFindDto;
import com.mycompany.club.dto.UnionClubStatisticsDto;
import com.mycompany.club.entity.MemberPackage;
import com.mycompany.club.entity.ServiceArea;
import com.mycompany.club.entity.UnionClub;
import com.mycompany.club.entity.UnionClubBanner;
import com.mycompany.club.entity.UnionClubDetail;
import com.mycompany.club.entity.UnionClubPayDetail;
import com.mycompany.club.entity.UnionClubUser;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UnionClubDao {

    List<UnionClub> findAddedClub(UnionClubFindDto unionClubFindDto);

    /**
     * Counts with the same DTO as findAddedClub, so a page and its total share one set of filters.
     */
    int findAddedClubCount(UnionClubFindDto unionClubFindDto);

    List<UnionClub> findUnAddedClub(UnionClubFindDto unionClubFindDto);

    /**
     * Same pairing with findUnAddedClub.
     */
    int findUnAddedClubCount(UnionClubFindDto unionClubFindDto);

    UnionClub findUnionClub(Long clubId);

    /**
     * Primitive ids mean callers must unbox non-null values first.
     */
    UnionClubUser findUnionClubUser(@Param("clubId") long clubId, @Param("userId") long userId);

    void addUnionClubUser(UnionClubUser unionClubUser);

    void updateUnionClubUser(UnionClubUser unionClubUser);

    /**
     * Each row comes back as a map whose keys are the column labels of the mapped SQL.
     */
    Map<String,Object> findUserCountAndScore(long clubId);

    /**
     * Returns a boxed Integer, which is null when no row matches.
     */
    Integer findClubNo(long id);

    int findPraiseUserCount(long clubId);

    UnionClub findUnionClubAndDetail(Long clubId);

    List<UnionClub> findUnionClubAndDetailList();

    UnionClubDetail findUnionClubDetail(long clubId);

    /**
     * The result maps into a DTO instead of an entity.
     */
    UnionClubStatisticsDto findClubStatistics(long clubId);

    void addPayDetail(UnionClubPayDetail unionClubPayDetail);

    List<String> findShopUserMobile(Long clubId);

    List<UnionClubBanner> findBannerList(Long clubId);

    List<MemberPackage> findPackageList();

    StudyRecommendDto findStudyRecommend(Long userId);

    /**
     * The id is bound under the explicit name "id".
     */
    ServiceArea findServiceArea(@Param("id")Long id);
}
