/*
 * Holds one string, link, read under the key of the same name.
 */
package com.obnotro.seeme.model.response;

public class PaypalResponse {
    public String link;
}
