/*
 * Request body holding the list of ids that Gson writes under the key vids; the list is given to
 * the constructor.
 */
package com.obnotro.seeme.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeleteVideoBody{

    @SerializedName("vids")
    public List<String> vids;

    public DeleteVideoBody(List<String> vids) {
        this.vids = vids;
    }
}
