/*
 * Holds the order number, product name and price for a WeChat pay request. Each with method
 * changes this same instance and returns it, so calls can be chained but no copy is made.
 */
package com.ly.tool.net.common.bean

import java.math.BigDecimal

class WxPayExtraData(
        var payOrderNo: String,
        var productName: String,
        var price: BigDecimal
) {
    fun withPayOrderNo(payOrderNo: String): WxPayExtraData {
        this.payOrderNo = payOrderNo
        return this
    }

    fun withPrice(price: BigDecimal): WxPayExtraData {
        this.price = price
        return this
    }

    fun withProductName(productName: String): WxPayExtraData {
        this.productName = productName
        return this
    }
}
