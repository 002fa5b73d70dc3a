/*
 * MyBatis mapper for car equipment that finds one record by equipment code, inserts records, and
 * lists a user's equipment as DTOs rather than entities.
 */
package com.mycompany.club.dao;

import com.mycompany.club.dto.CarEquipDto;
import com.mycompany.club.entity.CarEquip;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CarEquipDao {

    CarEquip findCarEquip(@Param("equipCode")String equipCode);

    void insert(CarEquip carEquip);

    List<CarEquipDto> findCarEquipList(@Param("userId")Long userId);
}
