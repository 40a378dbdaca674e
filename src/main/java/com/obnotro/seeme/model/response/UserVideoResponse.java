/*
 * Holds one entry of a user's video list: server fields plus local upload progress and selection
 * state. getItemType reports the adapter item type, mapping dataType 0 to type 0 and every other
 * value to 1.
 */
package com.obnotro.seeme.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

public class UserVideoResponse implements MultiItemEntity {

    public int id;
    public String url;
    public String image;
    public int type  = 1;
    public int status;
    public int dataType = 0;
    public int deleteIndex;
    public boolean isCheck;
    public boolean isUploading;
    public long percent;
    public long bytesCurrent;
    public long bytesTotal;
    @SerializedName("vid")
    public String vid;
    public int price;
    public boolean paid;

    public UserVideoResponse(){

    }

    public UserVideoResponse(String url, String vid, int type, int price){
        this.url = url;
        this.vid=vid;
        this.type = type;
        this.price =price;
    }

    public UserVideoResponse(int dataType){
        this.dataType = dataType;
    }

    @Override
    public int getItemType() {
        // Any nonzero dataType, such as 2 or -1, yields item type 1.
        if (dataType == 0){
            return 0;
        }else {
            return 1;
        }

    }
}
