/*
 * Request body for translating text, serialized with the keys msg_id, dest_lang, src_lang and
 * text.
 */
package com.obnotro.seeme.model.response;

import unnamed.AppStartupHelper;
import com.google.gson.annotations.SerializedName;

public class TranslateTextBean {

    @SerializedName("msg_id")
    public String msgId;

    @SerializedName("dest_lang")
    public String targetLanguage;

    @SerializedName("src_lang")
    public String SrcLanguage = "auto";

    @SerializedName("text")
    public String msgBody;


   /**
    * Both languages come from AppStartupHelper at construction time, replacing the "auto"
    * initializer of SrcLanguage.
    */
   public TranslateTextBean(String msgId, String msgBody,boolean flag) {
        this.msgId = msgId;
       this.targetLanguage= AppStartupHelper.getTargetLanguage();
       this.SrcLanguage= AppStartupHelper.getSourceLanguage();
       this.msgBody = msgBody;
    }
}
