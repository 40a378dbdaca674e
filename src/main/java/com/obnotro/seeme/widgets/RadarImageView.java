/*
 * Holds one radar head's polar placement: RadarViewGroup.setData sets angle in degrees and
 * proportion of the sweep radius, and RadarViewGroup.onLayout turns them into the centre point
 * kept in disX and disY.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * <b>RadarImageViewssPackageName：</b>com.obnotro.seeme.widgets
 */

public class RadarImageView extends AppCompatImageView {
    public double angle; // 角度
    /**
     * 0.793 from setData puts the head at 79.3% of half the sweep view's size from the centre.
     */
    public float proportion; // 距圆心位置的比例
    public float disX;
    public float disY;
    /**
     * Starts false, so onLayout keeps the head GONE until setIsSweep(true).
     */
    public boolean sweep = false; // 是否可见

    public boolean isSweep() {
        return sweep;
    }

    public double getAngle() {
        return angle;
    }

    public float getDisX() {
        return disX;
    }

    public float getDisY() {
        return disY;
    }

    public float getProportion() {
        return proportion;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void setDisX(float disX) {
        this.disX = disX;
    }

    public void setDisY(float disY) {
        this.disY = disY;
    }

    public void setIsSweep(boolean sweep) {
        this.sweep = sweep;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public RadarImageView(Context context) {
        super(context);
    }

    public RadarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
