/*
 * Plain banner record with a type, an image and a url.
 */
package com.obnotro.seeme.model;

public class HomePageBannerBean {
    public int type;
    public String image;
    public String url;
}
