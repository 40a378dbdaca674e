/*
 * Unit conversions and screen-size queries based on the application's display metrics, plus a
 * record-audio permission check.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.obnotro.seeme.core.App;

import java.lang.reflect.Method;

public final class DisplayUtils {
    public static int dpToPx(float f) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) ((App.getInstance().getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        // Delegates to DensityUtils with the given context instead of the application instance.
        return DensityUtils.dpToPx(context, dp);
    }

    /**
     * Whether the voice keyboard may record audio.
     */
    public static boolean hasPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static int dpToSp(float f) {
        // Uses scaledDensity, which includes the user's font scale, with the same half-up rounding
        // as dpToPx.
        return (int) ((App.getInstance().getResources().getDisplayMetrics().scaledDensity * f) + 0.5f);
    }

    public static int getRealScreenWidth() {
        Display defaultDisplay = ((WindowManager) App.getInstance().getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The width from getMetrics is kept as the fallback in case the reflective call below
        // fails.
        defaultDisplay.getMetrics(displayMetrics);
        int i = displayMetrics.widthPixels;
        int i2 = displayMetrics.heightPixels;
        try {
            Point point = new Point();
            // getRealSize is looked up by reflection, and its size includes areas such as system
            // bars that getMetrics can leave out; any exception falls back to the metrics width.
            Method method = Display.class.getMethod("getRealSize",
                    new Class[]{Point.class});
            method.invoke(defaultDisplay, new Object[]{point});
            int i3 = point.x;
            int i4 = point.y;
            return i3;
        } catch (Exception unused) {
            return i;
        }
    }
}
