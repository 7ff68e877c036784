package com.ly.tool.net.eventbus;

/**
 * 微信支付结果返回事件
 */
public class PayResultEventBus {
}
