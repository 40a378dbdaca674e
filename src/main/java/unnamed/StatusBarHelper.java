/*
 * Shared helper for status bar, navigation bar and fullscreen settings on an Activity window. It
 * detects vendor systems by reading system properties through getprop and by matching the display
 * build string. setStatusBarDarkMode uses that detection to pick the vendor-specific or standard
 * route for dark status bar icons. The navigation bar check is computed once and cached on the
 * singleton, and the transparent, layout and immersive methods each branch on it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {
    public static StatusBarHelper instance;

    /**
     * Creates the single instance lazily, checking again inside the lock so two threads racing on
     * first use create only one.
     */
    public static StatusBarHelper getInstance() {
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
            }
        }
        return instance;
    }

    public int getStatusBarHeight(Context context){
        int result = 0;
        // Prefers the platform's own dimension. The fallback is 23 dp rounded: at density 2.75, 23
        // × 2.75 + 0.5 = 63.75, which truncates to 63 px.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = (int) (23 * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return result;
    }


    public final void setFullscreenFlag(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
    }

    public final void clearFullscreenFlag(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(attrs);
    }


    /**
     * Runs getprop as a child process and returns the first output line. It returns null when
     * there is no output or when an IOException occurs.
     */
    public final String getSystemProperty(String property) {
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + property);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String ret = reader.readLine();
            reader.close();
            return ret;
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    public final boolean isMiui() {
        String value = getSystemProperty("ro.miui.ui.version.code");
        // An empty, missing or non-integer value counts as not MIUI; "5" passes and "3" does not.
        if (!TextUtils.isEmpty(value)) {
            try {
                int result = Integer.parseInt(value);
                return result >= 4;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public final boolean isFlyme() {
        String version = Build.DISPLAY;
        if (!TextUtils.isEmpty(version) && version.contains("Flyme")) {
            String fvs[] = version.split(" ");
            for (String f : fvs) {
                if (f.matches("^[4-9]\\.(\\d+\\.)+\\S*")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Flyme is checked first, then MIUI; anything else gets only the API 23 route.
     */
    public void setStatusBarDarkMode(Activity activity, boolean darkMode) {
        if (isFlyme()) {
            FlymeStatusBarHelper.setDarkMode(activity, darkMode);
        } else if (isMiui()) {
            setMiuiStatusBarDarkMode(activity, darkMode);
        } else {
           setMarshmallowStatusBarDarkMode(activity, darkMode);
        }
    }

    /**
     * Finds the vendor's extra flag by reflection and passes it as the mask. The value is the flag
     * when darkMode is true and 0 otherwise. Without these classes the exception is printed, and
     * the standard route below still runs.
     */
    public final void setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try
        {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(),darkMode?darkModeFlag:0,darkModeFlag);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        setMarshmallowStatusBarDarkMode(activity,darkMode);
    }

    public final void setMarshmallowStatusBarDarkMode(Activity activity, boolean darkMode) {
        if (Build.VERSION.SDK_INT >= 23) {//Android 6.0以上，设置状态栏颜色以及图标为深色，需要LightStatusBar
            Window window = activity.getWindow();
            if (darkMode) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View decorView = window.getDecorView();
                // Replaces the whole system UI visibility with only the light-status-bar flag,
                // dropping any other visibility flags. The else branch clears just that one bit.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                View decorView = window.getDecorView();
                int ui = decorView.getSystemUiVisibility();
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(ui);
            }
        }
    }

    public Boolean hasNavigationBarCache = null;
    public boolean hasNavigationBar(Activity activity) {
        // The result is cached on the singleton after the first call, so later calls reuse it even
        // for another activity or orientation.
        if (hasNavigationBarCache == null) {
            if (Build.VERSION.SDK_INT >= 17) {
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                int heightPixels = dm.heightPixels;
                DisplayMetrics dm2 = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm2);
                // A real display taller than the app's usable area means a navigation bar takes
                // space; real 2340 px against usable 2214 px gives true. Below API 17 a bar is
                // assumed.
                if (dm2.heightPixels - heightPixels > 0) {
                    hasNavigationBarCache = true;
                }else{
                    hasNavigationBarCache = false;
                }
            }else{
                hasNavigationBarCache = true;
            }
        }
        return hasNavigationBarCache.booleanValue();
    }

    public void setTransparentStatusBar(Activity activity, View view) {
        // Without a navigation bar, the window may lay out beyond the screen limits. With one,
        // content is laid out behind the navigation bar instead, from API 16.
        if (!hasNavigationBar(activity)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }
        }
    }

    public void applyLayoutFlags(Activity activity, View view) {
        if (!hasNavigationBar(activity)) {
            // Undoes the fullscreen flag that setImmersiveStickyFlags sets when there is no
            // navigation bar.
            clearFullscreenFlag(activity);
        }else{
            if (Build.VERSION.SDK_INT >= 16) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    public void setImmersiveStickyFlags(Activity activity, View view) {
        if (!hasNavigationBar(activity)) {
            setFullscreenFlag(activity);
        }else{
            // 设置沉浸全屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // From API 19 the sticky flag lets a swipe show the bars briefly while keeping
                // these flags. The API 16 to 18 branch lacks it, so user interaction clears the
                // hide flags. Below API 16 nothing is set.
                int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                view.setSystemUiVisibility(flags);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                view.setSystemUiVisibility(flags);
            }
        }
    }
}
