package com.obnotro.seeme.model.response;

import com.obnotro.seeme.model.HomePageBannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners shown on the home and store pages.
 */
public class ListBannerResponse {
    public List<HomePageBannerBean> list = new ArrayList<>();
}
