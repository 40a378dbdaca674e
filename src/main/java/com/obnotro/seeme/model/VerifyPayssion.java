package com.obnotro.seeme.model;

/**
 * Asks for the state of a payment made on the payment page.
 */
public class VerifyPayssion {
    public String order_id;
    public String transaction_id;

    public VerifyPayssion(String orderId, String transactionId) {
        this.order_id = orderId;
        this.transaction_id = transactionId;
    }
}
