package unnamed;

import android.os.Build;
import android.view.View;

/**
 * From Honeycomb on a view scrolls itself, so the wrapper of a view is the view.
 */
public final class ApiLevel {
    public static final boolean isNewApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    public static View wrapView(View view) {
        return view;
    }
}
