/*
 * Runnable that moves a CalendarLayout's content view to the negative of getContentViewTranslateY
 * with an ObjectAnimator on translationY, adding an update listener and an end listener to that
 * animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLayoutExpandRunnable implements Runnable {
    public final CalendarLayout calendarLayout;

    public CalendarLayoutExpandRunnable(CalendarLayout calendarLayout) {
        this.calendarLayout = calendarLayout;
    }

    @Override
    public void run() {
        ViewGroup contentView = this.calendarLayout.mContentView;
        // The animation starts from the current offset and ends at minus the layout's value, so a
        // value of 300 gives a target translationY of -300; the zero duration makes this an
        // immediate jump.
        ObjectAnimator oa = ObjectAnimator.ofFloat(contentView, "translationY", contentView.getTranslationY(), (float) (-this.calendarLayout.getContentViewTranslateY()));
        oa.setDuration(0);
        oa.addUpdateListener(new CalendarAnimatorListener2(this));
        oa.addListener(new CalendarExpandListener(this));
        oa.start();
    }
}
