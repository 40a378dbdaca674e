/*
 * Holds the mid string returned after a message is sent.
 */
package com.obnotro.seeme.model.response;

public class SendMsgResponse {
    public String mid;
}
