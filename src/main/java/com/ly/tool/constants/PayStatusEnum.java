package com.ly.tool.constants;

/**
 * <p>订单支付状态</p>
 */
public enum PayStatusEnum {
    //待支付
    PENDING,
    //支付成功
    PAID,
    //已退款
    REFUNDED,
    //交易关闭
    CLOSED
}
