/*
 * Holds amount, currency and fbPrice strings plus a gold count.
 */
package com.obnotro.seeme.model.response;

public class UPIVerifyResponse {
    public String amount;
    public String currency;
    public String fbPrice;
    public int gold;
}
