/*
 * When an animation ends, shows the calendar's week bar again, clears any animation left on it,
 * and shows the content view of the parent calendar layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class CalendarAnimatorListener extends AnimatorListenerAdapter {

	public final CalendarView calendarView;

	public CalendarAnimatorListener(CalendarView calendarView) {
		this.calendarView = calendarView;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		this.calendarView.getWeekBar().setVisibility(View.VISIBLE);
		this.calendarView.getWeekBar().clearAnimation();
		CalendarLayout calendarLayout = calendarView.mParentLayout;
		// The parent layout may be unset, so the content view is shown only when one exists.
		if (calendarLayout != null) {
			calendarLayout.showContentView();
		}

	}
}
