/*
 * Pairs a message id with its translated text. The one-argument constructor leaves translatedText
 * null.
 */
package com.obnotro.seeme.model.response;

import com.google.gson.annotations.SerializedName;

public class TranslateTextResponse {

    @SerializedName("msg_id")
    public String msgId;

    @SerializedName("text")
    public String translatedText;


   public TranslateTextResponse(String msgId, String translatedText) {
        this.msgId = msgId;
        this.translatedText = translatedText;
    }
    public TranslateTextResponse(String msgId) {
        this.msgId = msgId;
    }

}
