// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import unnamed.CalendarDate;

/**
 * A calendar: the weekday bar over pages of months (or of weeks, inside a shrunk CalendarLayout),
 * and a year view of months to jump to. Tapping a day picks it and tells the select listener;
 * days the intercept listener holds back cannot be picked. The month and week views and the
 * weekday bar are the classes named by app:month_view, app:week_view and app:week_bar_view.
 */
public class CalendarView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private final WeekBar mWeekBar;
    private final ViewPager mMonthPager;
    private final WeekViewPager mWeekPager;
    private final YearViewSelectLayout mYearViewPager;
    private final Class<?> mMonthViewClass;
    /** The CalendarLayout this calendar sits in, if any. */
    public CalendarLayout mParentLayout;
    private int mShownYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Only app:month_view, app:week_view and app:week_bar_view are read here. The library also
        // reads its other attributes, such as app:min_year, app:max_year and the text colours and
        // sizes, so those settings in a layout have no effect with this stub.
        mMonthViewClass = viewClass(attrs, "month_view", DefaultMonthView.class);
        Class<?> weekViewClass = viewClass(attrs, "week_view", DefaultWeekView.class);
        Class<?> weekBarClass = viewClass(attrs, "week_bar_view", WeekBar.class);
        mWeekBar = (WeekBar) newView(weekBarClass, context);
        addView(mWeekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWeekBar.onWeekStartChange(mDelegate.getWeekStart());

        int rowHeight = (int) (52 * context.getResources().getDisplayMetrics().density);
        FrameLayout pages = new FrameLayout(context);
        addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMonthPager = new ViewPager(context);
        pages.addView(mMonthPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * 6));
        mWeekPager = new WeekViewPager(context);
        mWeekPager.setVisibility(GONE);
        pages.addView(mWeekPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        mYearViewPager = new YearViewSelectLayout(context);
        mYearViewPager.setVisibility(GONE);
        pages.addView(mYearViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * 6));

        mMonthPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDelegate.monthCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MonthView view = (MonthView) newView(mMonthViewClass, getContext());
                int month = mDelegate.getMinMonth() - 1 + position;
                view.setup(mDelegate, mDelegate.monthDays(mDelegate.getMinYear() + month / 12, month % 12 + 1));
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
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int month = mDelegate.getMinMonth() - 1 + position;
                int year = mDelegate.getMinYear() + month / 12;
                if (mDelegate.mMonthChangeListener != null) {
                    mDelegate.mMonthChangeListener.onMonthChange(year, month % 12 + 1);
                }
                if (year != mShownYear && mDelegate.mYearChangeListener != null) {
                    mDelegate.mYearChangeListener.onYearChange(year);
                }
                mShownYear = year;
            }
        });
        mWeekPager.setup(mDelegate, weekViewClass);
        mYearViewPager.setup(mDelegate, (year, month) -> closeSelectLayout(mDelegate.monthPosition(year, month)));
        CalendarDate today = mDelegate.getToday();
        mShownYear = today.getYear();
        mMonthPager.setCurrentItem(mDelegate.monthPosition(today.getYear(), today.getMonth()), false);
        mWeekPager.scrollToCalendar(today);
    }

    private static Class<?> viewClass(AttributeSet attrs, String name, Class<?> fallback) {
        String className = attrs == null ? null : attrs.getAttributeValue(APP_NS, name);
        if (className == null || className.isEmpty()) {
            return fallback;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no view class " + className, e);
        }
    }

    static View newView(Class<?> type, Context context) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            return (View) constructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type, e);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof CalendarLayout) {
            mParentLayout = (CalendarLayout) getParent();
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.mCalendarSelectListener = listener;
        if (listener != null && mDelegate.mSelectedCalendar != null) {
            listener.onCalendarSelect(mDelegate.mSelectedCalendar, false);
        }
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mDelegate.mCalendarInterceptListener = listener;
        refreshPages();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.mMonthChangeListener = listener;
    }

    public CalendarViewDelegate getDelegate() {
        return mDelegate;
    }

    public WeekBar getWeekBar() {
        return mWeekBar;
    }

    public View getYearViewPager() {
        return mYearViewPager;
    }

    public WeekViewPager getWeekViewPager() {
        return mWeekPager;
    }

    ViewPager getMonthPager() {
        return mMonthPager;
    }

    /** Shows the year view at this year in place of the days. */
    public void showYearSelectLayout(int year) {
        // The views switch at once in this stub, where the library animates the week bar and day
        // pages out as the year view comes in.
        mDelegate.isShowYearSelectedLayout = true;
        mYearViewPager.showYear(year);
        mYearViewPager.setVisibility(VISIBLE);
        mWeekBar.setVisibility(GONE);
        mMonthPager.setVisibility(GONE);
        mWeekPager.setVisibility(GONE);
    }

    /** Leaves the year view and shows the month at this page position. */
    public void closeSelectLayout(int position) {
        // The views also switch back at once here, with no animation, unlike the library.
        mDelegate.isShowYearSelectedLayout = false;
        mYearViewPager.setVisibility(GONE);
        mWeekBar.setVisibility(VISIBLE);
        mMonthPager.setVisibility(VISIBLE);
        mMonthPager.setCurrentItem(position, false);
        if (mParentLayout != null) {
            mParentLayout.showContentView();
        }
    }

    void showWeekMode() {
        mWeekPager.scrollToCalendar(mDelegate.mSelectedCalendar);
        mMonthPager.setVisibility(GONE);
        mWeekPager.setVisibility(VISIBLE);
    }

    void showMonthMode() {
        CalendarDate selected = mDelegate.mSelectedCalendar;
        mMonthPager.setCurrentItem(mDelegate.monthPosition(selected.getYear(), selected.getMonth()), false);
        mWeekPager.setVisibility(GONE);
        mMonthPager.setVisibility(VISIBLE);
    }

    /** A day was picked in a page: show its month and week, and redraw the marks. */
    void onDaySelected(CalendarDate date) {
        mWeekBar.onDateSelected(date, mDelegate.getWeekStart(), true);
        int position = mDelegate.monthPosition(date.getYear(), date.getMonth());
        if (mMonthPager.getCurrentItem() != position) {
            mMonthPager.setCurrentItem(position, true);
        }
        mWeekPager.scrollToCalendar(date);
        refreshPages();
    }

    private void refreshPages() {
        mMonthPager.getAdapter().notifyDataSetChanged();
        mWeekPager.getAdapter().notifyDataSetChanged();
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDate calendar);

        void onCalendarSelect(CalendarDate calendar, boolean isClick);
    }

    /** Days for which onCalendarIntercept is true cannot be picked; a tap on one is reported. */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(CalendarDate calendar);

        void onCalendarInterceptClick(CalendarDate calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<CalendarDate> weekCalendars);
    }
}
