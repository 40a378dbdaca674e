package com.obnotro.seeme.model.response;

/**
 * The customer-care account to chat with.
 */
public class CustomIdResponse {
    public String aid;
}
