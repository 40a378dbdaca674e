package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Dark status bar icons on Flyme, which reads them from its own window flag.
 */
public final class FlymeStatusBarHelper {

    public static void setDarkMode(Activity activity, boolean darkMode) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        try {
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int flags = meizuFlags.getInt(params);
            meizuFlags.setInt(params, darkMode ? flags | bit : flags & ~bit);
            activity.getWindow().setAttributes(params);
        } catch (ReflectiveOperationException e) {
            // Not a Flyme window: it has no such flag.
        }
    }
}
