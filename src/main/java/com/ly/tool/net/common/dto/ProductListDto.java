/*
 * Request body for productList that selects products by feature, sent as the enum's constant name.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.net.BaseDto;

public class ProductListDto extends BaseDto {
    private FeatureEnum feature;

    public ProductListDto(FeatureEnum feature) {
        this.feature = feature;
    }
}
