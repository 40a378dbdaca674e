package com.obnotro.seeme.model;

/**
 * A gift sent or received in a room, as shown in the gift banner. beans is the gold it moved,
 * negative for the sender.
 */
public class ReceiveGiftPushModel {
    public int giftid;
    public String gname;
    public String giftShowName;
    public String gicon;
    public String md5_v1;
    public int number;
    public int beans;
    public int type;
    public long timestamp;
    public String sendId;
    public String sendName;
    public String receiveId;
    public String receiveName;
    public String head;
    /** Sent to all users: shown as the top banner. */
    public boolean toAll;
}
