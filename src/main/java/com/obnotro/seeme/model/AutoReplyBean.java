/*
 * Carries four text fields that Gson fills from the JSON keys content_a to content_d; each field
 * starts as an empty string, so a key missing from the JSON leaves that field as an empty string
 * rather than null.
 */
package com.obnotro.seeme.model;

import unnamed.IntrinsicsKt;
import com.google.gson.annotations.SerializedName;

public final class AutoReplyBean {

    @SerializedName("content_a")
    public String contentA = "";

    @SerializedName("content_b")
    public String contentB = "";

    @SerializedName("content_c")
    public String contentC = "";

    @SerializedName("content_d")
    public String contentD = "";

    public final String getContentA() {
        return contentA;
    }

    public final void setContentA(String contentA) {
        // Each of the four setters passes its argument to IntrinsicsKt.checkParameterNotNull
        // before assigning it. The getters return whatever is stored, including values written
        // directly to the public fields, which skip that check.
        IntrinsicsKt.checkParameterNotNull(contentA, "<set-?>");
        this.contentA = contentA;
    }

    public final String getContentB() {
        return contentB;
    }

    public final void setContentB(String contentB) {
        IntrinsicsKt.checkParameterNotNull(contentB, "<set-?>");
        this.contentB = contentB;
    }

    public final String getContentC() {
        return contentC;
    }

    public final void setContentC(String contentC) {
        IntrinsicsKt.checkParameterNotNull(contentC, "<set-?>");
        this.contentC = contentC;
    }

    public final String getContentD() {
        return contentD;
    }

    public final void setContentD(String contentD) {
        IntrinsicsKt.checkParameterNotNull(contentD, "<set-?>");
        this.contentD = contentD;
    }
}
