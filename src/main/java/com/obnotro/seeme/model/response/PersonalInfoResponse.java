/*
 * Gson model of a user's profile, counters, premium state and language choice, kept Serializable
 * so it can be passed around whole. String fields start as empty strings, so keys missing from the
 * JSON leave "" rather than null.
 */
package com.obnotro.seeme.model.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PersonalInfoResponse implements Serializable {
    public static final long serialVersionUID = -1019180344308464248L;
    public String aid = "";
    public String name = "";
    public String country = "";
    public String head = "";
    public int followed;
    public int follower;
    public String desc = "";
    public int gold;
    public int gender;
    public int accept_voice;
    public int accept_talk;
    public int rid;
    public int random_call;
    public int status;
    public String city = "";
    public String birthday = "";
    @SerializedName("is_pay_user")
    public int isPayUser;
    /**
     * No annotation, so Gson reads the key isPremium as written.
     */
    public boolean isPremium;
    @SerializedName("premium_info")
    public PremiumInfo mPremiumInfo;
    @SerializedName("is_over_24")
    public boolean isOver24;

    @SerializedName("is_customer_care")
    public int isCustomerCare;


    @SerializedName("isAnonymous")
    public int isAnonymous = 0;

    @SerializedName("recharged_total")
    public int rechargedTotal;
    @SerializedName("today_charge")
    public int todayCharge;

    public String headbox;

    @SerializedName("show_bind")
    public int showBind;
    @SerializedName("invite_code")
    public String inviteCode = "";
    @SerializedName("translate_name")
    public String languageName = "";
    @SerializedName("translate_id")
    public String languageCode = "";

    /**
     * Holds start and end as long values read from the premium_info object.
     */
    public class PremiumInfo implements Serializable {

        public long start;
        public long end;
    }

    @SerializedName("vip_level")
    public int vipLevel;
    /**
     * Reuses UserInfoResponse's RewardData type for the same 2000_reward_data key, so both
     * responses share one shape.
     */
    @SerializedName("2000_reward_data")
    public UserInfoResponse.RewardData reward_data;
}
