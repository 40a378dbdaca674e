/*
 * One page of UserVideoResponse entries, with a next_page flag read into nextPage.
 */
package com.obnotro.seeme.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserVideoListResponse {

    public List<UserVideoResponse> list;
    @SerializedName("next_page")
    public boolean nextPage;
 }
