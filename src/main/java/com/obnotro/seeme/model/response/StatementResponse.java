/*
 * Bean of seven fields matched to JSON keys by their exact names, each with a getter and setter.
 * No field has a default, so absent strings stay null and absent numbers stay 0.
 */
package com.obnotro.seeme.model.response;

public final class StatementResponse {
  public int action;

  public String aid;

  public int change;

  /**
   * ctime is a long, so it can hold values beyond the int range, unlike change and rid.
   */
  public long ctime;

  public String desc;

  public int rid;

  public String title;

  public final int getAction() {
    return this.action;
  }

  public final String getAid() {
    return this.aid;
  }

  public final int getChange() {
    return this.change;
  }

  public final long getCtime() {
    return this.ctime;
  }

  public final String getDesc() {
    return this.desc;
  }

  public final int getRid() {
    return this.rid;
  }

  public final String getTitle() {
    return this.title;
  }

  public final void setAction(int action) {
    this.action = action;
  }

  public final void setAid(String aid) {
    this.aid = aid;
  }

  public final void setChange(int change) {
    this.change = change;
  }

  public final void setCtime(long ctime) {
    this.ctime = ctime;
  }

  public final void setDesc(String desc) {
    this.desc = desc;
  }

  public final void setRid(int rid) {
    this.rid = rid;
  }

  public final void setTitle(String title) {
    this.title = title;
  }
}
