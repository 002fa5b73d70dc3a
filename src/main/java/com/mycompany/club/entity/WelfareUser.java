/*
 * A user's welfare score within a club; the primitive score defaults to 0.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class WelfareUser {
    private Long id;
    private Long clubId;
    private Long userId;
    private int score;
}
