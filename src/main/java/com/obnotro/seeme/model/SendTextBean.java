package com.obnotro.seeme.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message to send to aid. mid is filled in from the server's reply.
 */
public class SendTextBean {
    public String aid;
    @SerializedName("msg_body")
    public String msgBody;
    @SerializedName("msg_type")
    public int msgType;
    @SerializedName("msg_info")
    public VoiceMsgInfo msgInfo;
    public long timestamp;
    public int handle_type;
    public String mid;
}
