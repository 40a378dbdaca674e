/*
 * Describes one gift item with its price, icon, download status and send options, and makes a
 * field-by-field copy in deepCopy. The status field is compared against the three STATUS_
 * constants.
 */
package com.obnotro.seeme.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GiftSystemBean{

    public int rid;//礼物id
    public int price;//礼物价格
    public String gicon;//礼物图标
    @SerializedName("name")
    public String name;//礼物名称
    public String tagImage;
    public static final int STATUS_DOWNLOAD = 0; //初始化状态（还没下载）
    public static final int STATUS_ERROR = 1;//下载错误
    public static final int STATUS_SUCCESS = 2;//下载成功
    /**
     * Starts at 0, which equals STATUS_DOWNLOAD.
     */
    public int status;
    public int position;
    public boolean isSelectGift = false;
    public int length;
    public int level = 0;
    public String md5_v1;
    public String url_v1;
    public String gid;

    @SerializedName("gnum")
    public int number;

    /**
     * Starts at 1, while number, which Gson fills from gnum, starts at 0.
     */
    public int minSendNumber = 1;

    public List<Integer> sendNum;

    /**
     * Copies twelve fields into a new object. sendNum is assigned by reference, so the copy and
     * the original share one list, and a change to one list shows in both. md5_v1, url_v1 and gid
     * are not copied and stay null in the copy.
     */
    public GiftSystemBean deepCopy() {
        GiftSystemBean item =  new GiftSystemBean();
        item.gicon = this.gicon;
        item.price = this.price;
        item.rid = this.rid;
        item.name = this.name;
        item.isSelectGift = this.isSelectGift;
        item.level = this.level;
        item.length = this.length;
        item.status = this.status;
        item.position = this.position;
        item.sendNum = this.sendNum;
        item.number = this.number;
        item.tagImage = this.tagImage;
        item.minSendNumber = this.minSendNumber;
        return item;
    }

    /**
     * The text form shows only rid, price, gicon, isSelectGift, status and position.
     */
    @Override
    public String toString() {
        return "GiftSystemBean{" +
                "rid=" + rid +
                ", price=" + price +
                ", gicon='" + gicon + '\'' +
                ", isSelectGift=" + isSelectGift +
                ", status=" + status +
                ", position=" + position +
                '}';
    }
}
