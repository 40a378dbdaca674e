/*
 * Handles page selection on the week view pager; scroll and scroll-state callbacks do nothing. A
 * selection while the pager is hidden, or during a scroll-to-calendar move, only clears that flag;
 * otherwise the week view tagged with the position clicks the current calendar and the week change
 * listener receives the page's week.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.WeekViewPager;

public class WeekPageChangeListener implements ViewPager.OnPageChangeListener {

	public final WeekViewPager pager;

	public WeekPageChangeListener(WeekViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (pager.getVisibility() != View.VISIBLE) {
			this.pager.setUsingScrollToCalendar(false);
		} else if (pager.isUsingScrollToCalendar()) {
			this.pager.setUsingScrollToCalendar(false);
		} else {
			// If no child carries this tag, nothing is clicked or reported, but the flag is still
			// cleared below.
			BaseWeekView view = (BaseWeekView) this.pager.findViewWithTag(position);
			if (view != null) {
				// Selection mode 0 clicks the selected calendar, other modes the index calendar;
				// the flag was just checked false, so the second argument is normally true.
				view.performClickCalendar(this.pager.getDelegate().getSelectMode() != 0 ? this.pager.getDelegate().mIndexCalendar : this.pager.getDelegate().mSelectedCalendar, this.pager.isUsingScrollToCalendar() ^ true);
				if (this.pager.getDelegate().mWeekChangeListener != null) {
					this.pager.getDelegate().mWeekChangeListener.onWeekChange(this.pager.getCurrentWeekCalendars());
				}

			}
			// Every branch clears the flag, so the next selection starts from false.
			this.pager.setUsingScrollToCalendar(false);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
