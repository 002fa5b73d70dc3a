// Stand-in for the outside user module's push channel binding.
package com.mycompany.iread.entity;

import lombok.Data;

@Data
public class UserBaiduyun {
    private Long appId;
    private String username;
    private String channelId;
}
