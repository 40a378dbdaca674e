package com.obnotro.seeme.model.response;

/**
 * A gift won on the lucky wheel.
 */
public class GiftResponse {
    public String gicon;
    public int number;

    public String getGicon() {
        return gicon;
    }

    public int getNumber() {
        return number;
    }
}
