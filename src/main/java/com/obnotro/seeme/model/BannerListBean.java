/*
 * Serializable banner entry: Gson maps the JSON keys img_id, is_private and has_paid to id,
 * isPrivate and isPaid, while image, url, type and price keep their own names.
 */
package com.obnotro.seeme.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BannerListBean implements Serializable {

    @SerializedName("img_id")
    public String id;
    public String image;
    public String url;
    public int type;
    @SerializedName("is_private")
    public int isPrivate;
    @SerializedName("price")
    public int price;
    @SerializedName("has_paid")
    public int isPaid;
}
