package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the content has slid up over the month, the calendar shows only the selected week.
 */
public class CalendarExpandListener extends AnimatorListenerAdapter {
    public final CalendarLayoutExpandRunnable expandRunnable;

    public CalendarExpandListener(CalendarLayoutExpandRunnable expandRunnable) {
        this.expandRunnable = expandRunnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        expandRunnable.calendarLayout.setAnimating(false);
        expandRunnable.calendarLayout.shrink();
    }
}
