/*
 * Ranking result holding an entry named self, the ranked entries in board, a type code and reward
 * settings, on top of what ApiResponse carries.
 */
package com.obnotro.seeme.model.response;

import java.util.List;

import unnamed.ApiResponse;
import com.google.gson.annotations.SerializedName;

public class RankResponse extends ApiResponse<RankResponse.RankBean> {
    public RankBean self;
    public int type;
    public List<RankBean> board;
    public Reward reward;

    public class Reward {
        public int first;
        public int second;
        public int third;
        public String update_time;
    }

    public class RankBean {
        public int index;
        public String aid;
        public String username;
        public String head;
        /**
         * Boxed Integer, so gold is null when the key is absent, unlike the int fields that
         * default to 0.
         */
        public Integer gold;
        public int status = 0;

        public int gender;
        @SerializedName("vip_level")
        public int vipLevel;
        public boolean isPremium;
        public String headbox;
        @SerializedName("high_light")
        public int propertyType;
        //是否是匿名
        @SerializedName("isAnonymous")
        public int isAnonymous;
        @SerializedName("apple_premium")
        public int isApplePremium;
    }
}
