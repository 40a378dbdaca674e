package com.obnotro.seeme.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.obnotro.seeme.model.VoiceMsgInfo;

/**
 * One message of a conversation. isSend marks the caller's own messages; msgStatus 0 is sending,
 * 1 sent and 2 failed; itemType picks the row layout.
 */
public class ChatHistoryData implements MultiItemEntity {
    public String mid;
    public String fromUid;
    @SerializedName("msg_body")
    public String msg;
    @SerializedName("msg_type")
    public int msgType;
    @SerializedName("msg_info")
    public VoiceMsgInfo info;
    public long stime;
    public boolean isSend;
    public int msgStatus;
    public boolean isPlaying;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public VoiceMsgInfo getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }
}
