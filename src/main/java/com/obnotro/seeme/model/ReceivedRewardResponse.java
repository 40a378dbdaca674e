package com.obnotro.seeme.model;

/**
 * The reward claimed from the system message mid.
 */
public class ReceivedRewardResponse {
    public String mid;
    public int gold;

    public String getMid() {
        return mid;
    }

    public int getGold() {
        return gold;
    }
}
