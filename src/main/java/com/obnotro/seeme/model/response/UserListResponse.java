/*
 * One page of user entries plus a next_page flag. Each SingleChatBean is read by Gson and can be
 * shown in a multi-type list through itemType. It can also be sent between Android components as a
 * Parcelable. Equality between beans rests on aid alone.
 */
package com.obnotro.seeme.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import unnamed.SingleChatBeanCreator;

public class UserListResponse {

    @SerializedName("next_page")
    public boolean nextPage;
    public List<SingleChatBean> list;

    public static class SingleChatBean implements Parcelable,MultiItemEntity {
        public String head;//头像
        public String name;// 名字
        public String country;
        public String age;//年龄
        public int gender = 1;
        public String aid;//主播id
        public String desc;//个性签名
        public int eoFollowed;//关注
        public int status;
        public String tag;
        @SerializedName("m_left")
        public int is_available;
        public boolean isManToChaCha;
        @SerializedName("top_rank")
        public int rank = 0;// 排名
        public boolean is_new;
        public boolean isPremium;
        public String headbox;//头像框
        public int virtual_online;
        public int callType;
        @SerializedName("host_level")
        public int anchorLevel;
        @SerializedName("vip_level")
        public int vipLevel;
        @SerializedName("is_goddess")
        public int isGoddess;
        public String video_url;// 视频地址url
        public int itemType;
        @SerializedName("apple_premium")
        public int isApplePremium;

        //评分
        public int star;

        /**
         * Two beans are equal when their aid strings match, including when both aids are null,
         * whatever their other fields hold.
         */
        @Override
        public boolean equals(Object obj) {
            SingleChatBean info = (SingleChatBean) obj;
            return Objects.equals(info.aid, this.aid);
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        /**
         * itemType has no JSON annotation, so Gson fills it only from a key named itemType;
         * otherwise it stays 0.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 18 values in a fixed order that the Parcel constructor reads back in the same
         * order, so any added field must go at the same position in both. Booleans go out as one
         * byte, 1 for true and 0 for false. headbox, anchorLevel, vipLevel, isGoddess, itemType,
         * isApplePremium and star are not written, so a bean rebuilt from a parcel has them at
         * their defaults.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.head);
            dest.writeString(this.name);
            dest.writeString(this.country);
            dest.writeString(this.age);
            dest.writeInt(this.gender);
            dest.writeString(this.aid);
            dest.writeString(this.desc);
            dest.writeInt(this.eoFollowed);
            dest.writeInt(this.status);
            dest.writeString(this.tag);
            dest.writeInt(this.rank);
            dest.writeByte(this.is_new ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
            dest.writeInt(this.is_available);
            dest.writeByte(this.isManToChaCha ? (byte) 1 : (byte) 0);
            dest.writeInt(this.virtual_online);
            dest.writeInt(this.callType);
            dest.writeString(this.video_url);
        }

        /**
         * Gson builds beans through this no-argument constructor, so initializers such as gender =
         * 1 and rank = 0 apply.
         */
        public SingleChatBean() {
        }

        /**
         * Any byte other than 0 reads back as true. A mismatch in order with writeToParcel would
         * shift every later field.
         */
        public SingleChatBean(Parcel in) {
            this.head = in.readString();
            this.name = in.readString();
            this.country = in.readString();
            this.age = in.readString();
            this.gender = in.readInt();
            this.aid = in.readString();
            this.desc = in.readString();
            this.eoFollowed = in.readInt();
            this.status = in.readInt();
            this.tag = in.readString();
            this.rank = in.readInt();
            this.is_new = in.readByte() != 0;
            this.isPremium = in.readByte() != 0;
            this.is_available = in.readInt();
            this.isManToChaCha = in.readByte() != 0;
            this.virtual_online = in.readInt();
            this.callType = in.readInt();
            this.video_url = in.readString();
        }

        /**
         * Parcelable creator that the Android framework looks up by the name CREATOR to rebuild
         * beans from a parcel.
         */
        public static final Creator<SingleChatBean> CREATOR = new SingleChatBeanCreator();
    }
}
