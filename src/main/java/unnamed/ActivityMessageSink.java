package unnamed;

import android.widget.PopupWindow;

import io.reactivex.functions.Consumer;

/**
 * Closes the top banner when its display time is over, unless it was already closed.
 */
public final class ActivityMessageSink implements Consumer<Long> {
    public final PopupWindow window;

    public ActivityMessageSink(PopupWindow window) {
        this.window = window;
    }

    @Override
    public void accept(Long tick) {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
