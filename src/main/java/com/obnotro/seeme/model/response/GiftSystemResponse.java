package com.obnotro.seeme.model.response;

import com.obnotro.seeme.model.GiftSystemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The gifts on offer and the caller's gold.
 */
public class GiftSystemResponse {
    public List<GiftSystemBean> list = new ArrayList<>();
    public int gold;
}
