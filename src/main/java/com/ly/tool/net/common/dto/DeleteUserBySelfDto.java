/*
 * Request body for deleteUserBySelf, carrying the password plus the package name.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class DeleteUserBySelfDto extends BaseDto {
    private String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}
