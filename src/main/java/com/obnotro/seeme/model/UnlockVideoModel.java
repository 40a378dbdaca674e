package com.obnotro.seeme.model;

/**
 * Buys the private video vid of the user aid.
 */
public class UnlockVideoModel {
    public String aid;
    public String vid;

    public UnlockVideoModel(String aid, String vid) {
        this.aid = aid;
        this.vid = vid;
    }
}
