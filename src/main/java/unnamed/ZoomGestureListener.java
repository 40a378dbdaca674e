/*
 * Gesture callbacks for an ImageZoomAttacher. Long presses go to its long-click listener with the
 * zoom view. Flings go to its fling listener only when the current scale does not exceed the
 * attacher's fling threshold and neither event has more pointers than its limit.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ImageZoomAttacher attacher;

    @Override
    public void onLongPress(MotionEvent e) {
        // Without a long-click listener the long press does nothing.
        if (ImageZoomAttacher.getLongClickListener(this.attacher) != null) {
            ImageZoomAttacher.getLongClickListener(this.attacher).onLongClick(ImageZoomAttacher.getZoomView(this.attacher));
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (ImageZoomAttacher.getFlingListener(this.attacher) != null) {
            // Only a scale strictly above the threshold blocks the fling; a scale equal to it
            // passes.
            if (this.attacher.getScale() > ImageZoomAttacher.getFlingScaleThreshold()) {
                return false;
            }
            // The pointer limit is checked on both the starting and the current event.
            if (e1.getPointerCount() > ImageZoomAttacher.getMaxFlingPointers() ||
                    e2.getPointerCount() > ImageZoomAttacher.getMaxFlingPointers()) {
                return false;
            }
            if (ImageZoomAttacher.getFlingListener(this.attacher).onFling(e1, e2, velocityX, velocityY)) {
                return true;
            }
        }
        // Also reached when no fling listener is set or the listener declines, so the fling is
        // reported as not consumed.
        return false;
    }

    public ZoomGestureListener(ImageZoomAttacher attacher) {
        this.attacher = attacher;
    }
}
