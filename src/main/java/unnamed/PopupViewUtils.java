package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

/**
 * The keyboard listeners of shown popups, one per popup, on the window's decor view.
 */
public final class PopupViewUtils {
    public static final HashMap<View, ViewTreeObserver.OnGlobalLayoutListener> listeners = new HashMap<>();

    /**
     * Stops the popup from following the keyboard once it is gone from the window.
     */
    public static void detachFromDecor(ViewGroup decorView, View popup) {
        ViewTreeObserver.OnGlobalLayoutListener listener = listeners.remove(popup);
        if (listener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}
