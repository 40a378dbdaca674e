/*
 * Counts of good and bad reviews, read from the good_count and bad_count keys into camelCase
 * fields and exposed through getters and setters. Absent keys leave 0.
 */
package com.obnotro.seeme.model.response;

import com.google.gson.annotations.SerializedName;

public final class ReviewResponse {
  @SerializedName("bad_count")
  public int badCount;

  @SerializedName("good_count")
  public int goodCount;

  public final int getBadCount() {
    return this.badCount;
  }

  public final int getGoodCount() {
    return this.goodCount;
  }

  public final void setBadCount(int badCount) {
    this.badCount = badCount;
  }

  public final void setGoodCount(int goodCount) {
    this.goodCount = goodCount;
  }
}
