/*
 * Messages by receiver: list by status, set one status on all of a receiver's messages, and add
 * one.
 */
package com.mycompany.club.service;

import com.mycompany.club.entity.ClubMessage;

import java.util.List;

public interface UnionClubMessageService {

    List<ClubMessage> findClubMessage(Long receiveUserId, Integer status);

    void updateMessageStatus(Long receiveUserId, Integer status);

    void addMessage(ClubMessage clubMessage);
}
