/*
 * Request body shared by registerLogin, login and register, carrying the user name and password
 * plus the package name.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class RegisterUserDto extends BaseDto {
    private String userName;
    private String password;

    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
