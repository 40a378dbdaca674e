/*
 * Splash screen settings: image and jump URLs from snake_case keys, an md5 string and a valid
 * value, all behind getters and setters. The strings start empty, so missing keys give "" rather
 * than null.
 */
package com.obnotro.seeme.model.response;

import com.google.gson.annotations.SerializedName;

public final class SplashConfigResponse {
  @SerializedName("image_url")
  public String imageUrl = "";

  @SerializedName("jump_url")
  public String jumpUrl = "";

  public String md5 = "";

  /**
   * valid is an int, so it is 0 when the key is absent.
   */
  public int valid;

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final String getJumpUrl() {
    return this.jumpUrl;
  }

  public final String getMd5() {
    return this.md5;
  }

  public final int getValid() {
    return this.valid;
  }

  public final void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public final void setJumpUrl(String jumpUrl) {
    this.jumpUrl = jumpUrl;
  }

  public final void setMd5(String md5) {
    this.md5 = md5;
  }

  public final void setValid(int valid) {
    this.valid = valid;
  }
}
