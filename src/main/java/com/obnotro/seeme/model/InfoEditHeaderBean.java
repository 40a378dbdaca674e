/*
 * Tracks one image slot by URL or local path; every boolean flag starts false, isAdd by default.
 */
package com.obnotro.seeme.model;

public class InfoEditHeaderBean {
    public String imageUrl;
    public String imagePath;
    public boolean isAdd;
    public boolean isLocked = false;
    public boolean needUpload = false;
    public boolean isHead = false;
    public boolean isbanner = false;
}
