package com.obnotro.seeme.model;

/**
 * One Premium benefit: its icon (drawable or mipmap resource) and its text (string resource).
 */
public class PremiumWealData {
    public int iconResId;
    public int descResId;

    public PremiumWealData(int iconResId, int descResId) {
        this.iconResId = iconResId;
        this.descResId = descResId;
    }
}
