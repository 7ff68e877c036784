/*
 * Request body for confirmOrder: the product sku, the chosen payment channel and the extra order
 * fields, plus the package name from BaseDto. Gson serialises the private fields by name, so
 * renaming one changes the JSON the server receives. payType is sent as its constant name.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.constants.PayTypeEnum;
import com.ly.tool.net.BaseDto;

import java.math.BigDecimal;

public class ConfirmOrderDto extends BaseDto {
    private String sku;
    private PayTypeEnum payType;
    private String couponCode;
    private String payAppsInfo;
    private BigDecimal price;
    private String remark;

    public ConfirmOrderDto(String sku, PayTypeEnum payType, String couponCode, String payAppsInfo,
                           BigDecimal price, String remark) {
        this.sku = sku;
        this.payType = payType;
        this.couponCode = couponCode;
        this.payAppsInfo = payAppsInfo;
        this.price = price;
        this.remark = remark;
    }
}
