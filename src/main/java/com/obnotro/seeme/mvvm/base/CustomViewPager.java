/*
 * A ViewPager whose swiping can be turned off. When scanScroll is false, both touch hooks return
 * false without calling the superclass, so drags neither turn pages nor get consumed. Page changes
 * made from code are not blocked.
 */
package com.obnotro.seeme.mvvm.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Public and true by default. Writing it directly has the same effect as calling
     * setScanScroll.
     */
    public boolean scanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }
}
