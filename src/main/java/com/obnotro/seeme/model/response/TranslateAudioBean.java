/*
 * Request body for translating an audio message: the message id, the source and target languages
 * and the body. All four are set once through the constructor, which maps src and dest onto
 * sourceLanguage and targetLanguage.
 */
package com.obnotro.seeme.model.response;

import com.google.gson.annotations.SerializedName;

public class TranslateAudioBean {

    @SerializedName("msg_id")
    public String msgId;

    @SerializedName("source_language")
    public String sourceLanguage;

    @SerializedName("target_language")
    public String targetLanguage;

    @SerializedName("msgBody")
    public String msgBody;

    public TranslateAudioBean(String msgId, String src, String dest, String msgBody) {
        this.msgId = msgId;
        this.sourceLanguage = src;
        this.targetLanguage = dest;
        this.msgBody = msgBody;
    }
}
