package com.obnotro.seeme.model;

import java.util.List;

/**
 * A way to pay. url_type 0 pays in the app, 5 through a payment page of type txnType; limit lists
 * the pids of the packages it sells.
 */
public class PayInfo {
    public String name;
    public String pic;
    public String bound;
    public int url_type;
    public int txnType;
    public List<String> limit;
}
