/*
 * Merchant of a club, found in tests by mobile or by id.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class Merchant {
    private Long id;
    private Long clubId;
    private String name;
    private String mobile;
}
