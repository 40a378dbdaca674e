/*
 * One row of the call history, filled from JSON; the fields marked SerializedName take snake_case
 * keys, and the others match their field names.
 */
package com.obnotro.seeme.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One call: whoCall 0 when the caller dialled, 1 when called; status 0, 1 or 2 for the outcome.
 */
public class CallHistoryResponse {
    public String aid;
    public String name;
    public String head;
    public long ctime;
    @SerializedName("record_id")
    public String recordId;
    @SerializedName("who_call")
    public int whoCall;
    public int status;
    /**
     * The JSON key high_light lands in propertyType, so renaming either the key or the field must
     * keep this annotation in step.
     */
    @SerializedName("high_light")
    public int propertyType;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public long getCtime() {
        return ctime;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getWhoCall() {
        return whoCall;
    }

    public int getStatus() {
        return status;
    }

    public int getPropertyType() {
        return propertyType;
    }
}
