/*
 * System message item for a multi-type list. Gson fills the id, times, body, type and voice info,
 * and getItemType maps the msg_type value onto one of three view type constants. An adapter keys
 * its layouts on the constants 1 to 3, so changing them means changing the layouts registered for
 * them.
 */
package com.obnotro.seeme.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obnotro.seeme.model.VoiceMsgInfo;

import unnamed.ChatMessageType;
import com.google.gson.annotations.SerializedName;

public final class SystemNotificationData implements MultiItemEntity {
    public static final int MSG_RECEIVER_TEXT_TYPE = 1;
    public static final int MSG_SYSTEM_THANKS_TYPE = 2;
    public static final int MSG_SYSTEM_REWARD_TYPE = 3;
    /**
     * Companion is an empty holder with no members. This static instance is created when the class
     * loads.
     */
    public static final Companion Companion = new Companion();
    public String mid = "";
    public long ctime;

    @SerializedName("msg_info")
    public VoiceMsgInfo info;

    @SerializedName("msg_body")
    public String msg = "";

    @SerializedName("msg_type")
    public int msgType;

    public long timestamp;

    /**
     * Checks run in order, so THANKS_MSG wins over every other test and gives 2. After that, a
     * value matching RANK, VIP or RECHARGE gives 3, provided it matches neither TEXT nor FRIENDS.
     * Anything else gives 1. For example, a msgType equal to THANKS_MSG's value yields
     * MSG_SYSTEM_THANKS_TYPE, and one matching none of the listed kinds yields
     * MSG_RECEIVER_TEXT_TYPE.
     */
    @Override
    public int getItemType() {
        // Thanks messages, then rank/VIP/recharge rewards; everything else is shown as plain text
        return this.msgType == ChatMessageType.Kind.THANKS_MSG.getValue() ? MSG_SYSTEM_THANKS_TYPE : (this.msgType != ChatMessageType.Kind.TEXT.getValue() && this.msgType != ChatMessageType.Kind.FRIENDS.getValue() && (this.msgType == ChatMessageType.Kind.RANK.getValue() || this.msgType == ChatMessageType.Kind.VIP.getValue() || ChatMessageType.Kind.RECHARGE.getValue() == this.msgType) ? MSG_SYSTEM_REWARD_TYPE : MSG_RECEIVER_TEXT_TYPE);
    }

    public final long getCtime() {
        return this.ctime;
    }

    public final VoiceMsgInfo getInfo() {
        return this.info;
    }

    public final String getMid() {
        return this.mid;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final int getMsgType() {
        return this.msgType;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public final void setInfo(VoiceMsgInfo info) {
        this.info = info;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
