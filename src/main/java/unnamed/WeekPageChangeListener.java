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
		// The flag is set back to false on every path through this method.
		if (pager.getVisibility() != View.VISIBLE) {
			WeekViewPager.lllIlllIIIIlllI(this.pager, false);
		} else if (WeekViewPager.lllIlllIIIIlllI(pager)) {
			WeekViewPager.lllIlllIIIIlllI(this.pager, false);
		} else {
			// Pages are looked up by a tag equal to their position. Null means that page has no
			// view yet, and then nothing is refreshed.
			BaseWeekView view = (BaseWeekView) this.pager.findViewWithTag(position);
			if (view != null) {
				view.IlIIIIllllIlIll(WeekViewPager.lllllIllIIIIIll(this.pager).lIlIIIllIIIl() != 0 ? WeekViewPager.lllllIllIIIIIll(this.pager).IIlIllIllIIlllI : WeekViewPager.lllllIllIIIIIll(this.pager).IlIllIlIIIIllll, WeekViewPager.lllIlllIIIIlllI(this.pager) ^ true);
				// The current week is passed on only if this callback is present.
				if (WeekViewPager.lllllIllIIIIIll(this.pager).IIIIIIIIlIIlIll != null) {
					WeekViewPager.lllllIllIIIIIll(this.pager).IIIIIIIIlIIlIll.IIIllIIlll(this.pager.getCurrentWeekCalendars());
				}

			}
			WeekViewPager.lllIlllIIIIlllI(this.pager, false);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
