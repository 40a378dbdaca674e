package com.obnotro.seeme.model;

/**
 * The newest app version and where to get it.
 */
public class UpdateInfo {
    public int version;
    public String desc;
    public String url;
}
