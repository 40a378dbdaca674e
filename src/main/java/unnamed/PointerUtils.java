package unnamed;

import android.view.MotionEvent;

public final class PointerUtils {

    /**
     * The index of the pointer a pointer-up or pointer-down action is about.
     */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
