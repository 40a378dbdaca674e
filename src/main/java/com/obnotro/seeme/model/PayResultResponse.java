package com.obnotro.seeme.model;

/**
 * A finished payment as the gift screens show it: the new gold balance, whether it was the first
 * recharge, its price and the kind of payment.
 */
public class PayResultResponse {
    public int gold;
    public boolean first;
    public String currency;
    public String price;
    public String fbPrice;
    public int type;

    public int getGold() {
        return gold;
    }

    public boolean isFirst() {
        return first;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public String getFbPrice() {
        return fbPrice;
    }

    public int getType() {
        return type;
    }
}
