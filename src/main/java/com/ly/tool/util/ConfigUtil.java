/*
 * Stores and reads the login state through SpUtils as two JSON strings. LOGIN_INFO holds the typed
 * user name, password and auto-login flag. LOGIN_DATA holds the session, the feature grants and
 * the server configs. Each getter re-reads and parses the stored JSON. Each setter reads
 * LoginData, changes one part and writes the whole of it back, so a partial update keeps the other
 * parts. Login status, feature checks and the purchase switch are all derived from LOGIN_DATA on
 * every call.
 */
package com.ly.tool.util;

import android.text.TextUtils;

import com.ly.tool.constants.Constant;
import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.common.bean.LoginData;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.common.vo.UserFeatureVO;

import java.util.Map;

/**
 * 登录信息、登录数据（token、权益、配置项）的本地存取，均经 SpUtils 保存为 JSON
 */
public class ConfigUtil {
    /**
     * The keys under which the two JSON strings are saved; changing them loses what users have
     * already stored.
     */
    public static final String KEY_LOGIN_INFO = "LOGIN_INFO";
    public static final String KEY_LOGIN_DATA = "LOGIN_DATA";

    /**
     * 保存的账号密码
     */
    public static class LoginInfo {
        /**
         * The defaults apply when the saved JSON lacks a key, because Gson builds the object
         * through its no-argument constructor.
         */
        private String userName = "";
        private String password = "";
        private boolean autoLogin;

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }

    public static LoginInfo getLoginInfo() {
        // Gson returns null for an empty string, so nothing saved yields a fresh LoginInfo with
        // empty strings.
        LoginInfo info = GsonUtil.fromJson((String) SpUtils.get(KEY_LOGIN_INFO, ""), LoginInfo.class);
        return info == null ? new LoginInfo() : info;
    }

    public static void saveLoginInfo(String userName, String password, boolean autoLogin) {
        LoginInfo info = new LoginInfo();
        info.userName = userName;
        info.password = password;
        info.autoLogin = autoLogin;
        SpUtils.put(KEY_LOGIN_INFO, GsonUtil.toJson(info));
    }

    public static LoginData getLoginData() {
        LoginData data = GsonUtil.fromJson((String) SpUtils.get(KEY_LOGIN_DATA, ""), LoginData.class);
        // As with LoginInfo, nothing saved yields an empty LoginData, whose getters return null
        // and whose configs fall back to defaults.
        return data == null ? new LoginData() : data;
    }

    public static void saveLoginData(LoginData loginData) {
        SpUtils.put(KEY_LOGIN_DATA, GsonUtil.toJson(loginData));
    }

    /**
     * Overwrites the name, token and features with the login result, while the saved configs stay
     * as they were.
     */
    public static void saveUserInfo(LoginVO loginVO) {
        LoginData data = getLoginData();
        data.setUserName(loginVO.getUserName());
        data.setToken(loginVO.getToken());
        data.setUserFeatures(loginVO.getUserFeatures());
        saveLoginData(data);
    }

    /**
     * 配置项保存在登录数据中，退出登录时保留
     */
    public static void saveConfigs(Map<String, String> configs) {
        // Replaces the whole config map, so keys absent from the new map are dropped.
        LoginData data = getLoginData();
        data.setConfigs(configs);
        saveLoginData(data);
    }

    public static String getConfig(String key, String defaultValue) {
        return getLoginData().getConfig(key, defaultValue);
    }

    /**
     * Missing, empty or non-numeric values give 0. For example, " 7 " gives 7 after trimming,
     * while "7.5" gives 0.
     */
    public static int getConfigInt(SysConfigEnum config) {
        try {
            return Integer.parseInt(getConfig(config.getKeyName(), "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isLogin() {
        // Logged in means a non-empty token is saved; clearLoginInfo sets the token to null.
        return !TextUtils.isEmpty(getLoginData().getToken());
    }

    public static String getUserName() {
        String userName = getLoginData().getUserName();
        return userName == null ? "" : userName;
    }

    /**
     * 拥有该权益且未过期（expireTime 为 0 表示永久）
     */
    public static boolean hasFeature(FeatureEnum feature) {
        if (getLoginData().getUserFeatures() == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Null entries and other features are skipped. A grant whose expireTime is one second in
        // the past does not count, while one a day ahead does.
        for (UserFeatureVO userFeature : getLoginData().getUserFeatures()) {
            if (userFeature != null && userFeature.getFeature() == feature
                    && (userFeature.getExpireTime() == 0 || userFeature.getExpireTime() > now)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same result as hasFeature: holding the feature is what counts here.
     */
    public static boolean isVip(FeatureEnum feature) {
        return hasFeature(feature);
    }

    /**
     * 支付宝被禁用且没有微信 appid 时，没有可用的支付方式，隐藏购买入口
     */
    public static boolean isPayHidden() {
        LoginData data = getLoginData();
        // Both conditions must hold. With disableAlipay true but a WeChat app id present, the
        // purchase entry stays visible. The flag parses as in LoginData.getConfigBoolean.
        return data.getConfigBoolean(Constant.disableAlipay_KEY, false) && TextUtils.isEmpty(data.getConfig(Constant.WXAPPID_KEY, ""));
    }

    /**
     * 清除账号密码、用户、token 和权益，保留配置项
     */
    public static void clearLoginInfo() {
        SpUtils.put(KEY_LOGIN_INFO, null);
        LoginData data = getLoginData();
        data.setUserName(null);
        data.setToken(null);
        data.setUserFeatures(null);
        saveLoginData(data);
    }

    /**
     * Logging out only clears the local state; no server call is made.
     */
    public static void logout() {
        clearLoginInfo();
    }
}
