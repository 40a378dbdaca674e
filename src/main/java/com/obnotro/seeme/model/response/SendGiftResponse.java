/*
 * Holds one long timestamp returned after a gift is sent.
 */
package com.obnotro.seeme.model.response;

public class SendGiftResponse {
    public long timestamp;
}
