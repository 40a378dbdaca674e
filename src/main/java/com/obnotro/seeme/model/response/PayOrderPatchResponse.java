/*
 * Holds one int field, gold, read from the response.
 */
package com.obnotro.seeme.model.response;

public class PayOrderPatchResponse {
    public int gold;
}
