// Stand-in for the outside user module's UserService, over its own tables (stubs/iread.sql).
package com.mycompany.iread.service.impl;

import com.mycompany.iread.entity.User;
import com.mycompany.iread.entity.UserBaiduyun;
import com.mycompany.iread.service.UserService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service("userService")
public class UserServiceImpl implements UserService {

    private final JdbcTemplate jdbc;

    @Autowired
    public UserServiceImpl(DataSource dataSource) {
        jdbc = new JdbcTemplate(dataSource);
    }

    public User queryUser(Long userId) {
        return jdbc.queryForObject("select * from user where id = ?", new BeanPropertyRowMapper<>(User.class), userId);
    }

    public UserBaiduyun getUserBaiduyun(Long appId, String username) {
        return jdbc.queryForObject("select * from user_baiduyun where app_id = ? and username = ?",
                new BeanPropertyRowMapper<>(UserBaiduyun.class), appId, username);
    }
}
