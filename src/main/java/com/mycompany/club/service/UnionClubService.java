/*
 * Find, add and update a user's membership row in a club.
 */
package com.mycompany.club.service;

import com.mycompany.club.entity.UnionClubUser;

public interface UnionClubService {

    UnionClubUser findUnionClubUser(long clubId, long userId);

    void addUnionClubUser(UnionClubUser unionClubUser);

    void updateUnionClubUser(UnionClubUser unionClubUser);
}
