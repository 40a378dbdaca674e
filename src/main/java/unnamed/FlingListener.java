/*
 * Receives a fling between two motion events with per-axis velocities and returns a boolean.
 */
package unnamed;

import android.view.MotionEvent;

public interface FlingListener {
  boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
