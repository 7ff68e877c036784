package com.ly.tool.net.common.vo;

public class LoginVO {
    private String userName;
    private String token;

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
