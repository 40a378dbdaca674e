package com.obnotro.seeme.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's photos: the free ones and the private ones that must be unlocked.
 */
public class PrivateBannerResponse {
    @SerializedName("free_banner")
    public List<BannerListBean> freeBanner = new ArrayList<>();
    @SerializedName("private_banner")
    public List<BannerListBean> privateBanner = new ArrayList<>();

    public List<BannerListBean> getFreeBanner() {
        return freeBanner;
    }

    public List<BannerListBean> getPrivateBanner() {
        return privateBanner;
    }
}
