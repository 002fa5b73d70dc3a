/*
 * Named service area with an address.
 */
package com.mycompany.club.entity;

import lombok.Data;

@Data
public class ServiceArea {
    private Long id;
    private String name;
    private String address;
}
