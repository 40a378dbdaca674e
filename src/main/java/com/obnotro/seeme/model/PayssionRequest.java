package com.obnotro.seeme.model;

/**
 * Starts a payment of the product pid with the payment method pm_id.
 */
public class PayssionRequest {
    public String pid;
    public String pm_id;

    public PayssionRequest(String pid, String pmId) {
        this.pid = pid;
        this.pm_id = pmId;
    }
}
