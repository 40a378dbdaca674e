/*
 * Billing-specific error that passes a numeric code and a message straight to ApiException.
 */
package com.obnotro.seeme.billing.billingrepo;

import com.obnotro.seeme.http.exception.ApiException;

/**
 * 支付错误机制
 */
public final class BillingException extends ApiException {

    public BillingException(int code, String message) {
        super(code,message);
    }

}
