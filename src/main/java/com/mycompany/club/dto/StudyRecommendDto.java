/*
 * Plain Lombok holder for a user id, club id and title.
 */
package com.mycompany.club.dto;

import lombok.Data;

@Data
public class StudyRecommendDto {
    private Long userId;
    private Long clubId;
    private String title;
}
