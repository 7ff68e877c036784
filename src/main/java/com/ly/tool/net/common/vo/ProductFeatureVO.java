/*
 * One feature granted by a product, as listed in ProductVO. Each limit flag tells whether its
 * values apply. For example, limitExpireTime true with expireLength 12 and expireUnit MONTH
 * describes a twelve-month validity, whose unit text comes from getDesc. amountDesc is already
 * display text.
 */
package com.ly.tool.net.common.vo;

import com.ly.tool.constants.ExpireUnitEnum;
import com.ly.tool.constants.FeatureEnum;

public class ProductFeatureVO {
    private FeatureEnum feature;
    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    private int expireLength;
    private ExpireUnitEnum expireUnit;

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
