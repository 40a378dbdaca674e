/*
 * Request body that pairs an act_type code, stored in type, with the list of aids it applies to.
 * Both values come from the constructor.
 */
package com.obnotro.seeme.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeleteMessageBody {

    @SerializedName("act_type")
    public int type;
    public List<String> aids;

    public DeleteMessageBody(int type, List<String> aids) {
        this.type = type;
        this.aids = aids;
    }
}
