/*
 * Plain bean for one item with body, title, picture, url and mtime strings, filled by field name
 * and read or changed through matching getters and setters. mtime is kept as a String, so any
 * parsing is left to callers.
 */
package com.obnotro.seeme.model.response;

public final class OfficialResponse {
  public String body;

  public String mtime;

  public String picture;

  public String title;

  public String url;

  public final String getBody() {
    return this.body;
  }

  public final String getMtime() {
    return this.mtime;
  }

  public final String getPicture() {
    return this.picture;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getUrl() {
    return this.url;
  }

  public final void setBody(String body) {
    this.body = body;
  }

  public final void setMtime(String mtime) {
    this.mtime = mtime;
  }

  public final void setPicture(String picture) {
    this.picture = picture;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setUrl(String url) {
    this.url = url;
  }
}
