/*
 * Links a user to a member level id.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class UserMemberLevel {
    private Long id;
    private Long userId;
    private Long memberLevelId;
}
