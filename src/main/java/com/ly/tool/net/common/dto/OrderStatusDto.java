/*
 * Request body for orderStatus, carrying the order number that confirmOrder returned.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class OrderStatusDto extends BaseDto {
    private String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
