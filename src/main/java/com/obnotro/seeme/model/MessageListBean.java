/*
 * One conversation row: the last message, read from the JSON key last_msg, plus profile fields, an
 * unread count and status flags. The nested Message and MsgInfo types map their own snake_case
 * JSON keys.
 */
package com.obnotro.seeme.model;

import com.google.gson.annotations.SerializedName;

public class MessageListBean {
    @SerializedName("last_msg")
    public Message msg;
    public int gender;
    public int unread;
    public String aid;
    public String name;
    public String head;
    public String headbox;
    @SerializedName("is_customer")
    public boolean isCustomer;
    public int gift_flag;

    /**
     * Gson fills this from the JSON key high_light, even though the field name differs.
     */
    @SerializedName("high_light")
    public int propertyType;
    public boolean isPremium;
    /**
     * apple_premium arrives as an int and is kept apart from the boolean isPremium.
     */
    @SerializedName("apple_premium")
    public int isApplePremium;
    public int virtual_online;
    public String country;

    public int status;
    @SerializedName("vip_level")
    public int vipLevel;

    /**
     * Not annotated, so it starts false and changes only if the JSON has an isChecked key or code
     * sets it.
     */
    public boolean isChecked = false;

    public static class Message{
        public String fromUid;
        public String toUid;
        @SerializedName("msg_body")
        public String msg;
        public long timestamp;
        @SerializedName("msg_info")
        public MsgInfo msgInfo;
        @SerializedName("msg_type")
        public int msgType;
    }

    public static class MsgInfo{
        @SerializedName("high_light_str")
        public String highLightStr;
        public int call_type;
    }
}
