/*
 * Member level record with only an id and a name.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class MemberLevel {
    private Long id;
    private String name;
}
