package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told of touches on the keyboard's input area.
 */
public interface AreaTouchListener {
    void onTouch(View view, MotionEvent event);
}
