package com.obnotro.seeme.model;

import com.google.gson.annotations.SerializedName;

/**
 * A host's automatic reply; the same shape is read from and sent to the server.
 */
public class AutoReplyResponse {
    @SerializedName("private_image")
    public PrivateImage privateImage;

    /**
     * The text of the automatic greeting.
     */
    @SerializedName("text")
    public String text;

    public static class PrivateImage {
        @SerializedName("img_url")
        public String imgUrl;

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
