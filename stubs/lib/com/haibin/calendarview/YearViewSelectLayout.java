// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages through the years of the calendar's range, one YearRecyclerView of months per year.
 */
public class YearViewSelectLayout extends ViewPager {
    private CalendarViewDelegate mDelegate;
    private YearRecyclerView.OnMonthSelectedListener mListener;
    private boolean mUpdateYearView;

    public YearViewSelectLayout(Context context) {
        super(context);
    }

    void setup(CalendarViewDelegate delegate, YearRecyclerView.OnMonthSelectedListener listener) {
        mDelegate = delegate;
        mListener = listener;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return getYearCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                YearRecyclerView view = new YearRecyclerView(getContext());
                container.addView(view);
                view.setup(mDelegate);
                view.setOnMonthSelectedListener(mListener);
                view.init(position + mDelegate.getMinYear());
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return mUpdateYearView ? POSITION_NONE : super.getItemPosition(object);
            }
        });
    }

    public int getYearCount() {
        return mDelegate == null ? 0 : mDelegate.getMaxYear() - mDelegate.getMinYear() + 1;
    }

    public CalendarViewDelegate getDelegate() {
        return mDelegate;
    }

    public YearRecyclerView.OnMonthSelectedListener getOnMonthSelectedListener() {
        return mListener;
    }

    /** Whether the pages are rebuilt on the next data change. */
    public boolean isUpdateYearView() {
        return mUpdateYearView;
    }

    void showYear(int year) {
        mUpdateYearView = true;
        getAdapter().notifyDataSetChanged();
        mUpdateYearView = false;
        setCurrentItem(year - mDelegate.getMinYear(), false);
    }
}
