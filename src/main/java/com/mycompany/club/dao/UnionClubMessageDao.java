/*
 * MyBatis mapper for club messages that finds a receiver's messages by status, updates that status
 * for a receiver and adds messages.
 */
package com.mycompany.club.dao;

import com.mycompany.club.entity.ClubMessage;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UnionClubMessageDao {

    List<ClubMessage> findClubMessage(@Param("receiveUserId")Long receiveUserId, @Param("status")Integer status);

    /**
     * Takes the receiver and a status, so it acts on that receiver's messages as a group rather
     * than on one message.
     */
    void updateMessageStatus(@Param("receiveUserId")Long receiveUserId, @Param("status")Integer status);

    void addMessage(ClubMessage clubMessage);
}
