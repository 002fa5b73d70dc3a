/*
 * Task belonging to a member id, identified by a name.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class MemberTask {
    private Long id;
    private Long memberId;
    private String name;
}
