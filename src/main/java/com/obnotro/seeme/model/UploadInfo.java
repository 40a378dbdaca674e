package com.obnotro.seeme.model;

/**
 * The profile fields to change; a null field is left as it is.
 */
public class UploadInfo {
    public String name;
    public String head;
    public String birthday;
    public String country;
}
