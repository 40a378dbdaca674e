/*
 * Row data that can be passed as Serializable or Parcelable: two strings with their colors, three
 * visibility ints and a voiceTime string.
 */
package com.obnotro.seeme.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.InfoEditListBeanCreator;

public class InfoEditListBean implements Serializable, Parcelable {
    public String title, value;
    public int titleColor, valueColor;

    public int voiceVisibility;
    public int line1Visibility;
    public int line2Visibility;
    public String voiceTime;
    /**
     * No-arg constructor for building rows in code; the strings stay null and the ints stay 0.
     */
    public InfoEditListBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in this fixed order, which the Parcel constructor below reads back.
        dest.writeString(title);
        dest.writeString(value);
        dest.writeInt(titleColor);
        dest.writeInt(valueColor);
        dest.writeInt(voiceVisibility);
        dest.writeInt(line1Visibility);
        dest.writeInt(line2Visibility);
        dest.writeString(voiceTime);
    }

    public static final Creator<InfoEditListBean> CREATOR = new InfoEditListBeanCreator();

    /**
     * Reads the fields in exactly the order writeToParcel writes them: title, value, the two
     * colors, the three visibilities and voiceTime. A new field must be added at the same position
     * in both methods, or every later value is read into the wrong field.
     */
    public InfoEditListBean(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
        this.titleColor = in.readInt();
        this.valueColor = in.readInt();
        this.voiceVisibility = in.readInt();
        this.line1Visibility = in.readInt();
        this.line2Visibility = in.readInt();
        this.voiceTime = in.readString();
    }
}
