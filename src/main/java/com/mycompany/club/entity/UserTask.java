/*
 * Records a user's task, member id and inviting user id.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class UserTask {
    private Long id;
    private Long userId;
    private Long taskId;
    private Long memberId;
    private Long inviteUserId;
}
