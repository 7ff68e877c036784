/*
 * Lists the units of a product's validity period. getDesc returns each unit's display text, for
 * use next to a length such as ProductFeatureVO's expireLength.
 */
package com.ly.tool.constants;

/**
 * <p>有效期单位</p>
 */
public enum ExpireUnitEnum {
    DAY("天"),
    MONTH("个月"),
    YEAR("年");

    ExpireUnitEnum(String desc) {
        this.desc = desc;
    }

    String desc;

    public String getDesc() {
        return desc;
    }
}
