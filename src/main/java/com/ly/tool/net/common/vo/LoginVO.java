/*
 * Login result of registerLogin and login. ConfigUtil.saveUserInfo copies all three fields into
 * the saved LoginData, replacing the earlier values even when a field is null.
 */
package com.ly.tool.net.common.vo;

import java.util.List;

public class LoginVO {
    private String userName;
    private String token;
    private List<UserFeatureVO> userFeatures;

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }
}
