/*
 * Message record: sender details in the nested UserInfo, a mid, a recipient id read from the JSON
 * key to_uid, body text, timestamp, an integer type and a VoiceMsgInfo in msgInfo.
 */
package com.obnotro.seeme.model;

import com.google.gson.annotations.SerializedName;

public class IMMsgModel {
    public UserInfo userInfo;
    public String mid;

    @SerializedName("to_uid")
    public String toUid;
    public String msgBody;
    public long timestamp;
    public VoiceMsgInfo msgInfo;
    public int msgType;

    /**
     * This nested class is distinct from com.obnotro.seeme.core.UserInfo, so refer to it as
     * IMMsgModel.UserInfo.
     */
    public static class UserInfo {
        public String head;
        public String name;
        public int fromGender;
        public boolean isFollowed;
        public String fromUid;
        public String fromName;
    }
}
