/*
 * Gson model of a user's profile, follow and block state, levels, video info and reward data,
 * Serializable so it can be passed whole. Fields without an annotation, such as accept_voice or
 * in_block, match JSON keys of the same name. Annotated fields read the key shown in their
 * annotation.
 */
package com.obnotro.seeme.model.response;

import com.obnotro.seeme.model.VideoInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserInfoResponse implements Serializable {
    /**
     * Returns Object's default text, the class name and hash code, not the field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    public static final long serialVersionUID = -1019180344308464248L;
    public String name;
    public String country;
    public String birthday;
    public String head;
    public int followed;
    public int follower;
    public String desc;

    public int isFollowed;

    public int accept_voice;
    public int accept_talk;
    public int rid;
    public int random_call;
    public int status;
    public String aid;
    public boolean is_new = false;
    public int gender;
    public String age;
    public int in_block;
    public int show_bind;
    public int virtual_online;

    public boolean isPremium;

    public String headbox;//头像框
    @SerializedName("top_rank")
    public int rank = 0;// 排名

    @SerializedName("high_light")
    public int propertyType =0;


    @SerializedName("host_level")
    public int anchorLevel;

    @SerializedName("vip_level")
    public int vipLevel;

    @SerializedName("video_info")
    public VideoInfo videoInfo;

    @SerializedName("2000_reward_data")
    public RewardData reward_data;

    /**
     * Static, so PersonalInfoResponse can build it without an enclosing UserInfoResponse instance.
     * It holds an expiry time, a valid value and a recharged total.
     */
    public static class RewardData {

        public long expired_time;
        public int valid;
        public int recharged_total;
    }

    @SerializedName("call_content")
    public String callContent;

    @SerializedName("apple_premium")
    public int isApplePremium;

    @SerializedName("translate_name")
    public String languageName ;
    @SerializedName("translate_id")
    public String languageCode ;
}
