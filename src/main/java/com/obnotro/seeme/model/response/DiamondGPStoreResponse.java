package com.obnotro.seeme.model.response;

import com.google.gson.annotations.SerializedName;
import com.obnotro.seeme.model.DiamondGPStoreListBean;
import com.obnotro.seeme.model.PayInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The gold packages on sale and the ways to pay for them.
 */
public class DiamondGPStoreResponse {
    public List<DiamondGPStoreListBean> list = new ArrayList<>();
    @SerializedName("pay_info")
    public List<PayInfo> mPayInfos = new ArrayList<>();
}
