/*
 * Sets a view's vertical scroll offset, going through a wrapped view when ApiLevel.isNewApi is
 * true and calling View.setScrollY directly otherwise.
 */
package unnamed;

import android.view.View;

public final class ScrollCompat {
    private static final class ScrollYApi {
        public static void setScrollY(View view, int scrollY) {
            view.setScrollY(scrollY);
        }
    }

    public static void setScrollYCompat(View view, int scrollY) {
        if (ApiLevel.isNewApi) {
            ApiLevel.wrapView(view).setScrollY(scrollY);
        } else {
            ScrollYApi.setScrollY(view, scrollY);
        }
    }
}
