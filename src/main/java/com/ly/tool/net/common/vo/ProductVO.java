package com.ly.tool.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * A purchasable product returned by productList. sku is the value sent in ConfirmOrderDto. price
 * is a BigDecimal, so amounts keep their exact decimal value. checked is the only writable field
 * and holds the selection on the client; it is false after parsing unless the JSON sets it.
 */
public class ProductVO {
    private String sku;
    private String name;
    private BigDecimal price;
    private boolean checked;
    private List<ProductFeatureVO> productFeatures;

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }
}
