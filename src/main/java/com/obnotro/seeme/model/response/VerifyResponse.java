/*
 * Holds a gold balance, a first-charge value, and currency and price strings as plain public
 * fields.
 */
package com.obnotro.seeme.model.response;

public class VerifyResponse {
    public int gold;
    public int first_charge;
    public String currency;
    public String price;
    public String fbPrice;
}
