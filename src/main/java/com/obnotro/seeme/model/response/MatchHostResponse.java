package com.obnotro.seeme.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The host a random match found.
 */
public class MatchHostResponse {
    public String aid;
    public String name;
    public String head;
    @SerializedName("match_id")
    public String matchId;
}
