/*
 * Gathers one evaluation: star starts at 1, textId is a list of string ids, and JSON key
 * evaluate_type fills evaluateType.
 */
package com.obnotro.seeme.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CommentsData {

    public int star = 1;
    public String aid;
    public String cid;
    public List<String> textId;
    @SerializedName("evaluate_type")
    public int evaluateType;

}
