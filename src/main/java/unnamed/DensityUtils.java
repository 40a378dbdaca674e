package unnamed;

import android.content.Context;

public final class DensityUtils {
    public static int dpToPx(Context context, double dp) {
        // Adding 0.5 before truncating rounds. E.g. 10dp at density 2.75 is 27.5, which becomes
        // 28.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
