/*
 * Relays page selections from the calendar's year pager to the delegate's year-change listener,
 * turning a page index into a year by adding the delegate's minimum year.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;

public class CalendarPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CalendarView calendarView;

    public CalendarPageChangeListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Selections are ignored while this view is not visible.
        if (calendarView.getYearViewPager().getVisibility() != View.VISIBLE) {
            return;
        }

        // The year listener is optional; with none set, a selected page has no further effect.
        if (null != calendarView.getDelegate().mYearChangeListener) {
            // Pages are zero-based offsets from the minimum year, so with a minimum year of M,
            // page 5 reports M + 5.
            calendarView.getDelegate().mYearChangeListener.onYearChange(position + calendarView.getDelegate().getMinYear());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
