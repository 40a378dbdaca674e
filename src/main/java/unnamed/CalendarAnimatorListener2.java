/*
 * Moves the month view in step with a value animator that slides the calendar content, and flags
 * the layout as animating on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.haibin.calendarview.CalendarLayout;

public class CalendarAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final CalendarLayoutExpandRunnable expandRunnable;

    public CalendarAnimatorListener2(CalendarLayoutExpandRunnable expandRunnable) {
        this.expandRunnable = expandRunnable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Turns the animated offset into a fraction of the content's travel, e.g. value 150 over
        // content translation 300 gives 0.5, which times a pager translation of 200 moves the
        // month view by 100.
        float slideProgress = ((float) animation.getAnimatedValue()) * 1f / expandRunnable.calendarLayout.getContentViewTranslateY();
        expandRunnable.calendarLayout.mMonthView.setTranslationY(slideProgress * expandRunnable.calendarLayout.getViewPagerTranslateY());
        expandRunnable.calendarLayout.setAnimating(true);
    }
}
