/*
 * Plain store item record with a pid, price and currency strings, gold amounts and several reward
 * counters. bonus starts at 30, and isSelect starts false.
 */
package com.obnotro.seeme.model;

public class DiamondGPStoreListBean {

    public String desc;
    public String image;
    public String special_url;
    public int gold;
    public int bonus = 30;
    public String pid;
    public String default_price;
    public String gpPrice;
    public String currency;
    public int reward_payssion;
    public int reward_gold;
    public int reward_premium_days;
    public int bind_reward;
    public int premium_reward;
    public int paytm_reward_gold;
    public int upi_reward_gold;
    public int paypal_reward_gold;
    public boolean isSelect;

}
