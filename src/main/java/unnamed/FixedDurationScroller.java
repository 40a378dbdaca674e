/*
 * Scroller that applies one duration to every scroll, because both startScroll overloads pass
 * mDuration, which is 800 ms unless setDuration changed it.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    public int mDuration = 800;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is discarded in favour of mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

}
