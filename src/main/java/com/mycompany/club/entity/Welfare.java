/*
 * Welfare item of a club, identified by a title.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class Welfare {
    private Long id;
    private Long clubId;
    private String title;
}
