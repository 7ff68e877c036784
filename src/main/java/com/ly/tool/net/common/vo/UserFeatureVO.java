/*
 * A feature grant of the current user. ConfigUtil.hasFeature counts it as active when expireTime
 * is 0 or later than the current time.
 */
package com.ly.tool.net.common.vo;

import com.ly.tool.constants.FeatureEnum;

/**
 * 用户权益，expireTime 为到期时间（毫秒），0 表示永久
 */
public class UserFeatureVO {
    private FeatureEnum feature;
    private long expireTime;

    public FeatureEnum getFeature() {
        return feature;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
