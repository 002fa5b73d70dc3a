/*
 * Carries an equipment id, code and name between layers.
 */
package com.mycompany.club.dto;

import lombok.Data;

@Data
public class CarEquipDto {
    private Long id;
    private String equipCode;
    private String equipName;
}
