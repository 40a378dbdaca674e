package com.obnotro.seeme.model.response;

/**
 * The customer-care account to contact about payments.
 */
public class ContactResponse {
    public String aid;
}
