/*
 * Result of orderStatus. payStatus is null when the JSON lacks it or holds a name that is not in
 * PayStatusEnum.
 */
package com.ly.tool.net.common.vo;

import com.ly.tool.constants.PayStatusEnum;

public class OrderStatusVO {
    private PayStatusEnum payStatus;

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }
}
