package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and sp to pixels, rounded. Without a context the screen's density is used.
 */
public final class DensityUtil {
    public static int dpToPx(float dp) {
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (context.getResources().getDisplayMetrics().scaledDensity * sp + 0.5f);
    }
}
