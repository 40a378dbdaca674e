package unnamed;

import android.view.View;

/**
 * Told of clicks on the keyboard's trigger views.
 */
public interface ViewClickHandler {
    void onViewClick(View view);
}
