/*
 * Serializable purchase record. Package name, product id, purchase time and token come from the
 * constructor; currency and price are added later through setters, and premium_id starts as an
 * empty string.
 */
package com.obnotro.seeme.model;

import java.io.Serializable;

public class GPPurchase implements Serializable {
    public String packageName;
    public String productId;
    public long purchaseTime;
    public String purchaseToken;
    public String premium_id = "";
    public String currency;
    public String price;

    /**
     * The argument order is productId, packageName, purchaseTime, purchaseToken. Swapping the
     * first two strings still compiles, but it stores each value in the other's field.
     */
    public GPPurchase(String productId, String packageName, long purchaseTime, String purchaseToken) {
        super();
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;

    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The text form leaves out premium_id, currency and price.
     */
    @Override
    public String toString() {
        return "GPPurchase{" +
                ", packageName='" + packageName + '\'' +
                ", productId='" + productId + '\'' +
                ", purchaseTime=" + purchaseTime +
                ", purchaseToken='" + purchaseToken + '\'' +
                '}';
    }
}
