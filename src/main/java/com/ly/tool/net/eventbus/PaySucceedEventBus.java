package com.ly.tool.net.eventbus;

/**
 * 支付成功事件
 */
public class PaySucceedEventBus {
}
