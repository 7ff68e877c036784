package com.ly.tool.constants;

/**
 * <p>支付方式</p>
 */
public enum PayTypeEnum {
    //支付宝APP支付
    ALIPAY_APP,
    //微信APP支付
    WXPAY_APP
}
