/*
 * Shared constant array holding the two member level ids, 1 and 2.
 */
package com.mycompany.club.constant;

public class ClubConstant {

    // 会员等级id
    public static final long[] MEMBER_LEVEL = {1L, 2L};
}
