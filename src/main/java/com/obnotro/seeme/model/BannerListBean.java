package com.obnotro.seeme.model;

import java.io.Serializable;

import unnamed.JsonField;

/**
 * Serializable, so every field type must stay serializable. isPaid is read from has_paid.
 */
public class BannerListBean implements Serializable {

    @JsonField("img_id")
    public String id;
    public String image;
    public String url;
    public int type;
    @JsonField("is_private")
    public int isPrivate;
    @JsonField("price")
    public int price;
    @JsonField("has_paid")
    public int isPaid;
}
