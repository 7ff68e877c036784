/*
 * Wraps the map returned by Alipay payV2 and keeps only resultStatus. A null map leaves it null.
 */
package com.ly.tool.net.common.bean;

import java.util.Map;

/**
 * 支付宝 payV2 返回结果（键 resultStatus、result、memo）
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
