package com.obnotro.seeme.model;

/**
 * One Premium product: its name, the gold it costs, and the price per day as text.
 */
public class PremiumItem {
    public String pid;
    public String product_name;
    public int gold;
    public String unit_price;
    public boolean isChecked;
}
