/*
 * Reads the JSON key redirect_url into url, which stays an empty string when the key is absent.
 */
package com.obnotro.seeme.model.response;

import com.google.gson.annotations.SerializedName;

public final class PayssionResponse {
  @SerializedName("redirect_url")
  public String url = "";

  public final String getUrl() {
    return this.url;
  }

  public final void setUrl(String url) {
    this.url = url;
  }
}
