// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarDate;

/**
 * Pages through the weeks of the calendar's range, one WeekView per week; moving to a week selects
 * the same weekday in it and tells the week listener.
 */
public class WeekViewPager extends ViewPager {
    private CalendarViewDelegate mDelegate;
    private Class<?> mWeekViewClass;
    private boolean mUsingScrollToCalendar;
    private CalendarDate mFirstWeekStart;

    public WeekViewPager(Context context) {
        super(context);
    }

    void setup(CalendarViewDelegate delegate, Class<?> weekViewClass) {
        mDelegate = delegate;
        mWeekViewClass = weekViewClass;
        mFirstWeekStart = delegate.weekDays(delegate.date(delegate.getMinYear(), delegate.getMinMonth(), 1, true)).get(0);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                int days = daysBetween(mFirstWeekStart, delegate.date(delegate.getMaxYear(), delegate.getMaxMonth() + 1, 0, true));
                return days / 7 + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BaseWeekView view = (BaseWeekView) CalendarView.newView(mWeekViewClass, getContext());
                view.setup(delegate, delegate.weekDays(delegate.date(mFirstWeekStart.getYear(), mFirstWeekStart.getMonth(),
                        mFirstWeekStart.getDay() + position * 7, true)));
                view.setTag(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getVisibility() != VISIBLE || mUsingScrollToCalendar) {
                    mUsingScrollToCalendar = false;
                    return;
                }
                BaseWeekView view = (BaseWeekView) findViewWithTag(position);
                if (view != null) {
                    List<CalendarDate> days = view.mItems;
                    CalendarDate same = days.get(delegate.weekIndex(delegate.mSelectedCalendar));
                    view.performClickCalendar(same, true);
                    if (delegate.mWeekChangeListener != null) {
                        delegate.mWeekChangeListener.onWeekChange(getCurrentWeekCalendars());
                    }
                }
            }
        });
    }

    private static int daysBetween(CalendarDate from, CalendarDate to) {
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
    }

    /** Shows the week holding this day without treating it as a swipe. */
    void scrollToCalendar(CalendarDate date) {
        int position = daysBetween(mFirstWeekStart, date) / 7;
        if (position != getCurrentItem()) {
            mUsingScrollToCalendar = true;
        }
        setCurrentItem(position, false);
        getAdapter().notifyDataSetChanged();
    }

    public CalendarViewDelegate getDelegate() {
        return mDelegate;
    }

    public boolean isUsingScrollToCalendar() {
        return mUsingScrollToCalendar;
    }

    public void setUsingScrollToCalendar(boolean usingScrollToCalendar) {
        mUsingScrollToCalendar = usingScrollToCalendar;
    }

    /** The seven days of the week shown now. */
    public List<CalendarDate> getCurrentWeekCalendars() {
        if (mDelegate == null) {
            return new ArrayList<>();
        }
        return mDelegate.weekDays(mDelegate.date(mFirstWeekStart.getYear(), mFirstWeekStart.getMonth(),
                mFirstWeekStart.getDay() + getCurrentItem() * 7, true));
    }
}
