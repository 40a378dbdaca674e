package com.obnotro.seeme.model;

import com.google.gson.annotations.SerializedName;

/**
 * A saved quick reply: type 0 is text, 1 an image whose URL is the body.
 */
public class QuickReplyResponse {
    @SerializedName("reply_id")
    public String id;
    @SerializedName("reply_type")
    public int type;
    @SerializedName("reply_body")
    public String body;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getBody() {
        return body;
    }
}
