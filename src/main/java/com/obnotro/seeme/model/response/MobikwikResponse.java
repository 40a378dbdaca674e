/*
 * Carries the fields for a payment gateway redirect and turns them into an HTML page that posts
 * them. toHtml drops the fields into the html template with String.format. The page's body onload
 * handler then submits the first form as soon as the browser loads it. The user therefore lands on
 * the transitionUrl page, with every field sent as a hidden input.
 */
package com.obnotro.seeme.model.response;

import java.util.Locale;

public class MobikwikResponse {
    public String amount;
    public String buyerEmail;
    /**
     * ISO 4217 code for Indian rupees; it is used unless a caller overwrites it before toHtml.
     */
    public String currency = "INR";
    public String merchantIdentifier;
    public String orderId;
    public String returnUrl;
    public String txnType;
    public String checksum;
    public String transitionUrl;

    /**
     * Template with nine %s slots: the form action first, then the hidden inputs in the order
     * amount, buyerEmail, currency, merchantIdentifier, orderId, returnUrl, txnType, checksum. Any
     * literal percent sign added here must be written %%, or String.format will read it as a
     * conversion.
     */
    public String html =
            "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"\n" +
                    "\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n" +
                    "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
                    "<head>\n" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n" +
                    "<title>Zaakpay</title>\n" +
                    "<script type=\"text/javascript\">\n" +
                    "function submitForm(){\n" +
                    "            var form = document.forms[0];\n" +
                    "            form.submit();\n" +
                    "        }\n" +
                    "</script>\n" +
                    "</head>\n" +
                    "<body onload=\"javascript:submitForm()\">\n" +
                    "<center>\n" +
                    "<table width=\"500px;\">\n" +
                    "    <tr>\n" +
                    "        <td align=\"center\" valign=\"middle\">Do Not Refresh or Press Back <br/> \n" +
                    "        Redirecting to Zaakpay</td>\n" +
                    "    </tr>\n" +
                    "    <tr>\n" +
                    "        <td align=\"center\" valign=\"middle\">\n" +
                    "            <form action=\"%s\" method =\"post \">\n" +
                    "                <input type=\"hidden\" name=\"amount\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"buyerEmail\" value=\"%s\"> \n" +
                    "                <input type=\"hidden\" name=\"currency\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"merchantIdentifier\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"orderId\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"returnUrl\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"txnType\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"checksum\" value=\"%s\">\n" +

                    "            </form>\n" +
                    "        </td>\n" +
                    "\n" +
                    "    </tr>\n" +
                    "\n" +
                    "</table>\n" +
                    "\n" +
                    "</center>\n" +
                    "</body>\n" +
                    "</html>\n";

    /**
     * Arguments are positional, so a new input needs its %s and its argument at the same place in
     * both lists. A null field comes out as the text null, and too few arguments throws
     * MissingFormatArgumentException.
     */
    public String toHtml() {
        return String.format(Locale.ENGLISH, html, transitionUrl, amount, buyerEmail, currency, merchantIdentifier, orderId, returnUrl, txnType, checksum);
    }
}
