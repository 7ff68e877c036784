/*
 * Holds the locally saved session: the user name, token, feature grants and the server config map.
 * ConfigUtil saves all of it as one JSON value. Config lookups treat a missing map, a missing key
 * and an empty value alike, and return the caller's default in all three cases.
 */
package com.ly.tool.net.common.bean;

import android.text.TextUtils;

import com.ly.tool.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

/**
 * 本地保存的登录数据：登录用户、token、用户权益和服务端配置项
 */
public class LoginData {
    private String userName;
    private String token;
    private List<UserFeatureVO> userFeatures;
    private Map<String, String> configs;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }

    /**
     * For example, with configs {"a": ""}, getConfig("a", "x") returns x.
     */
    public String getConfig(String key, String defaultValue) {
        String value = configs == null ? null : configs.get(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * Trims and parses with Boolean.parseBoolean, so only a case-insensitive true gives true. For
     * example, " TRUE " gives true, while "1" or "yes" give false.
     */
    public boolean getConfigBoolean(String key, boolean defaultValue) {
        // A null default lets a missing value be told apart from any text that is present.
        String value = getConfig(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }
}
