/*
 * Result of confirmOrder. orderNo is the value OrderStatusDto takes, and paymentData is handed to
 * the chosen payment channel.
 */
package com.ly.tool.net.common.vo;

public class ConfirmOrderVO {
    private String orderNo;
    /**
     * 支付宝为订单字符串，微信为 WxPayAppOrderResult 的 JSON
     */
    private String paymentData;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
