// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds a CalendarView over a content view: dragging the content up shrinks the calendar to the
 * selected week; dragging down while the content is at its top expands it to the month again.
 */
public class CalendarLayout extends LinearLayout {
    /** The view under the calendar. */
    public ViewGroup mContentView;
    /** The calendar's month pages. */
    public View mMonthView;
    private CalendarView mCalendarView;
    private final int mTouchSlop;
    private boolean mAnimating;
    private boolean mWeekMode;
    private float mDownY;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                mCalendarView = (CalendarView) child;
                mCalendarView.mParentLayout = this;
                mMonthView = mCalendarView.getMonthPager();
            } else if (child instanceof ViewGroup && mContentView == null) {
                mContentView = (ViewGroup) child;
            }
        }
    }

    public CalendarView getCalendarView() {
        return mCalendarView;
    }

    /** How far the content moves up when the calendar shrinks to one week. */
    public int getContentViewTranslateY() {
        return mMonthView == null ? 0 : mMonthView.getHeight() / 6 * 5;
    }

    /** How far the month pages move up to leave the selected week's row on top. */
    public int getViewPagerTranslateY() {
        if (mCalendarView == null || mMonthView == null) {
            return 0;
        }
        CalendarViewDelegate delegate = mCalendarView.getDelegate();
        unnamed.CalendarDate first = delegate.date(delegate.mSelectedCalendar.getYear(), delegate.mSelectedCalendar.getMonth(), 1, true);
        int row = (delegate.weekIndex(first) + delegate.mSelectedCalendar.getDay() - 1) / 7;
        return row * mMonthView.getHeight() / 6;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    public void setAnimating(boolean animating) {
        mAnimating = animating;
    }

    /** Shows the content view where it rests. */
    public void showContentView() {
        if (mContentView != null) {
            mContentView.setTranslationY(0);
            mContentView.setVisibility(VISIBLE);
        }
    }

    /** Shrinks the calendar to the selected week. */
    public boolean shrink() {
        if (mWeekMode || mCalendarView == null) {
            return false;
        }
        mWeekMode = true;
        mCalendarView.showWeekMode();
        return true;
    }

    /** Expands the calendar to the whole month. */
    public boolean expand() {
        if (!mWeekMode || mCalendarView == null) {
            return false;
        }
        mWeekMode = false;
        mCalendarView.showMonthMode();
        return true;
    }

    public boolean isExpand() {
        return !mWeekMode;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                boolean inContent = mContentView != null && ev.getY() > mContentView.getTop();
                if (dy < -mTouchSlop && inContent) {
                    shrink();
                } else if (dy > mTouchSlop && (mContentView == null || !canScrollUp(mContentView))) {
                    expand();
                }
                break;
            default:
                break;
        }
        return false;
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).canScrollVertically(-1)) {
                    return true;
                }
            }
        }
        return false;
    }
}
