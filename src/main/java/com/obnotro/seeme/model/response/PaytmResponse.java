/*
 * Holds a payment gateway's checkout parameters and renders them as an HTML page whose form posts
 * them to TRANSITION_URL. toHtml fills the model template with String.format. The script inside
 * the form calls submit as soon as the browser parses it, so no user action is needed.
 */
package com.obnotro.seeme.model.response;

import java.util.Locale;

public class PaytmResponse {

    public String ORDER_ID;
    public String CUST_ID;
    public String INDUSTRY_TYPE_ID;
    public String CHANNEL_ID;
    public String TXN_AMOUNT;
    public String CALLBACK_URL;
    public String WEBSITE;
    public String CHECKSUMHASH;
    public String MID;

    /**
     * CURRENCY, EMAIL and MOBILE_NO are not passed to toHtml, so they never reach the posted form.
     */
    public String CURRENCY = "INR";


    public String TRANSITION_URL;
    public String EMAIL;
    public String MOBILE_NO;

    /**
     * Ten %s slots: the form action, then MID, WEBSITE, ORDER_ID, CUST_ID, INDUSTRY_TYPE_ID,
     * CHANNEL_ID, TXN_AMOUNT, CALLBACK_URL and CHECKSUMHASH. A literal percent sign here must be
     * written %%.
     */
    public String model =
            "<html>\n" +
                    "    <head>\n" +
                    "        <title>Merchant Check Out Page</title>\n" +
                    "    </head>\n" +
                    "    <body>\n" +
                    "        <center><h1>Please do not refresh this page...</h1></center>\n" +
                    "        <form method=\"post\" action=\"%s\" name=\"f1\">\n" +
                    "            <table border=\"1\">\n" +
                    "                <tbody>\n" +
                    "                    <input type=\"hidden\" name=\"MID\" value=\"%s\">\n" +
                    "                    <input type=\"hidden\" name=\"WEBSITE\" value=\"%s\">\n" +
                    "                    <input type=\"hidden\" name=\"ORDER_ID\" value=\"%s\">\n" +
                    "                    <input type=\"hidden\" name=\"CUST_ID\" value=\"%s\">\n" +
                    "                    <input type=\"hidden\" name=\"INDUSTRY_TYPE_ID\" value=\"%s\">\n" +
                    "                    <input type=\"hidden\" name=\"CHANNEL_ID\" value=\"%s\">\n" +
                    "                    <input type=\"hidden\" name=\"TXN_AMOUNT\" value=\"%s\">\n" +
                    "                    <input type=\"hidden\" name=\"CALLBACK_URL\" value=\"%s\">\n" +
                    "                    <input type=\"hidden\" name=\"CHECKSUMHASH\" value=\"%s\">\n" +
                    "                </tbody>\n" +
                    "            </table>\n" +
                    "        <script type=\"text/javascript\">\n" +
                    "            document.f1.submit();\n" +
                    "        </script>\n" +
                    "        </form>\n" +
                    "    </body>\n" +
                    "</html>";

    /**
     * The order of arguments must track the order of slots exactly. A null field is written as the
     * text null.
     */
    public String toHtml() {
        return String.format(Locale.ENGLISH, model, TRANSITION_URL, MID, WEBSITE, ORDER_ID, CUST_ID, INDUSTRY_TYPE_ID, CHANNEL_ID, TXN_AMOUNT, CALLBACK_URL, CHECKSUMHASH);
    }
}
