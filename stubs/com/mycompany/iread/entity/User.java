// Stand-in for the outside user module's User.
package com.mycompany.iread.entity;

import lombok.Data;

@Data
public class User {
    private Long id;
    private String username;
    private String os;
}
