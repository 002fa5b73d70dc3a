// Stand-in for the outside user module's UserService: only the members this module calls.
package com.mycompany.iread.service;

import com.mycompany.iread.entity.User;
import com.mycompany.iread.entity.UserBaiduyun;

public interface UserService {

    User queryUser(Long userId);

    UserBaiduyun getUserBaiduyun(Long appId, String username);
}
