/*
 * Shows a row of page markers. The markers list holds every marker, and only a window of at most
 * maxVisible of them is attached as child views. Adding or removing a marker and changing the
 * active index all go through updateMarkers. It works out the window around the active index,
 * detaches markers outside it, attaches those inside, and sets each marker to its active or
 * inactive state. visibleRange keeps the last window so the next update can tell whether it moved.
 */
package com.obnotro.seeme.widgets;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obnotro.seemeandroid.R;

import java.util.ArrayList;

public class PageIndicator extends LinearLayout
{
    public static class MarkerIcons
    {
        public int activeIconRes = R.mipmap.ic_pageindicator_current;
        public int inactiveIconRes = R.mipmap.ic_pageindicator_default;
    }


    /**
     * Used by addMarker to inflate each marker from the page_indicator_marker layout.
     */
    public LayoutInflater mLayoutInflater;
    public int activeIndex;
    /**
     * [first, last) of the last window applied, compared on each update to detect a shift.
     */
    public int[] visibleRange = new int[2];
    public ArrayList<PageIndicatorMarker> markers = new ArrayList<>();
    public int maxVisible = 21;


    public PageIndicator(Context context)
    {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        visibleRange[0] = visibleRange[1] = 0;

        mLayoutInflater = LayoutInflater.from(context);
        // getLayoutTransition() must return a transition here, since its duration is set directly;
        // 175 ms matches the marker fade duration.
        getLayoutTransition().setDuration(175);
    }

    public final void enableTransitions()
    {
        LayoutTransition transition = getLayoutTransition();

        transition.enableTransitionType(LayoutTransition.APPEARING);
        transition.enableTransitionType(LayoutTransition.DISAPPEARING);
        transition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        transition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    }

    public final void disableTransitions()
    {
        LayoutTransition transition = getLayoutTransition();

        transition.disableTransitionType(LayoutTransition.APPEARING);
        transition.disableTransitionType(LayoutTransition.DISAPPEARING);
        transition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    }


    public void setActiveMarker(int index)
    {
        activeIndex = index;
        updateMarkers(activeIndex, false);
    }


    public void updateMarkers(int index, boolean instant)
    {
        if (index < 0) {
            (new Throwable()).printStackTrace();
        }

        // Example: with 30 markers and index 25, the window is 21, first becomes 15 and last
        // becomes 30, then first is pulled back to 9, so the window 9..29 still holds the active
        // marker.
        int window = Math.min(markers.size(), maxVisible);
        int first = Math.max(0, (index - (window / 2)));
        int last = Math.min(markers.size(), first + maxVisible);
        first = last - Math.min(markers.size(), window);
        int centerCount = (last - first) / 2;
        // When the window shifts, markers switch state instantly instead of fading.
        boolean windowChanged = ((visibleRange[0] != first) || (visibleRange[1] != last));

        if (instant) {
            // Instant updates turn off layout transitions for the add/remove pass below;
            // afterwards all four types are switched on again.
            disableTransitions();
        }

        // First remove any markers that aren't in the window range
        for (int i = getChildCount() - 1; i >= 0; i--) {
            PageIndicatorMarker chk = (PageIndicatorMarker) getChildAt(i);
            int markerPosition = markers.indexOf(chk);
            if (markerPosition < first || markerPosition >= last) {
                removeView(chk);
            }
        }

        // Next either add or update each marker in the data set
        for (int i = 0; i < markers.size(); i++) {
            PageIndicatorMarker m = (PageIndicatorMarker) markers.get(i);
            if (first <= i && i < last) {
                if (indexOfChild(m) < 0) {
                    // i - first keeps the child order the same as the order in markers.
                    addView(m, i - first);
                }

                if (i == index) {
                    m.animateToActive(windowChanged);
                } else {
                    m.animateToInactive(windowChanged);
                }
            } else {
                // Markers outside the window snap to inactive, so none comes back showing a stale
                // active state.
                m.animateToInactive(true);
            }
        }

        // Finally, optionally make it animate adds and removals nicely
        if (instant) {
            enableTransitions();
        }
        visibleRange[0] = first;
        visibleRange[1] = last;
    }


    public void addMarkers(ArrayList<MarkerIcons> MarkerIconsList, boolean instant, boolean service)
    {
        for (int i = 0; i < MarkerIconsList.size(); i++) {
            addMarker(Integer.MAX_VALUE, MarkerIconsList.get(i), instant, service);
        }
    }

    public void addMarker(int position, MarkerIcons MarkerIcons, boolean instant, boolean service)
    {
        // Clamped to 0..size, so Integer.MAX_VALUE appends.
        position = Math.max(0, Math.min(position, markers.size()));
        PageIndicatorMarker marker = (PageIndicatorMarker) mLayoutInflater.inflate(R.layout.page_indicator_marker, this, false);

        float mScaledDensity = getContext().getResources().getDisplayMetrics().density;
        // 10 dp rounded to pixels; at density 3 that is 30 px for a square marker.
        int mHight = (int) (10.0f * mScaledDensity + 0.5f);
        if (service) {
            marker.setLayoutParams(new FrameLayout.LayoutParams(mHight, mHight));
        }
        marker.setIcons(MarkerIcons.activeIconRes, MarkerIcons.inactiveIconRes);

        markers.add(position, marker);
        updateMarkers(activeIndex, instant);
    }

    public void removeAllMarkers(boolean instant)
    {
        while (markers.size() > 0) {
            removeMarker(Integer.MAX_VALUE, instant);
        }
    }

    public void removeMarker(int location, boolean instant)
    {
        if (markers.size() > 0) {
            // Clamped to the last index, so Integer.MAX_VALUE removes the last marker; on an empty
            // list nothing happens.
            int position = Math.max(0, Math.min(markers.size() - 1, location));
            markers.remove(position);
            updateMarkers(activeIndex, instant);
        }
    }
}
