package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told when the user touches the content area above the input bar (the message list), after the
 * keyboard helper has closed the keyboard or the open panel.
 */
public interface AreaEventTouchListener {
    void onTouch(View view, MotionEvent event);
}
