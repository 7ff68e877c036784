/*
 * Lists server config keys. keyName is the key looked up in the saved configs map, as
 * ConfigUtil.getConfigInt does, so it must match the server's key exactly.
 */
package com.ly.tool.constants;

/**
 * <p>系统配置项，keyName 为服务端配置的键</p>
 */
public enum SysConfigEnum {
    //免费体验天数
    FREE_DAYS("FREE_DAYS"),
    //客服QQ
    KEFU_QQ("KEFU_QQ");

    SysConfigEnum(String keyName) {
        this.keyName = keyName;
    }

    String keyName;

    public String getKeyName() {
        return keyName;
    }
}
