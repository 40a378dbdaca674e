/*
 * Stateless pixel measurements of the window and screen, plus checks for orientation, full screen
 * and the on-screen navigation bar. Most helpers read the window's decor view, so their results
 * depend on it being attached and laid out. The navigation bar check scans the decor's children
 * and then refines a positive result with a Samsung setting and the hide-navigation flag.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

object WindowUtils {

    @JvmStatic
    fun getStatusBarHeight(window: Window): Int {
        // The visible display frame starts below the status bar, so its top offset is taken as the
        // status bar height.
        val rect = Rect()
        window.getDecorView().getWindowVisibleDisplayFrame(rect)
        return rect.top
    }

    @JvmStatic
    fun isPortrait(context: Context): Boolean {
        val orientation = context.getResources().getConfiguration().orientation
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                return true
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                return false
            }
            else -> {
                // Only reached for an undefined orientation. It compares the display's width and
                // height, so a square display counts as portrait.
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.getDefaultDisplay()
                val point = Point()
                display.getSize(point)
                return point.x <= point.y
            }
        }
    }

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.getResources()
        // Returns 0 when the platform has no dimen with this name.
        val height = getDimensionByName(resources, "navigation_bar_height")
        return height
    }

    @JvmStatic
    fun getVisibleHeight(window: Window): Int {
        val rect = Rect()
        window.getDecorView().getWindowVisibleDisplayFrame(rect)
        // Height of the visible frame; for example, top 72 and bottom 2000 give 1928.
        return rect.bottom - rect.top
    }

    @JvmStatic
    fun getLocationOnScreen(view: View): IntArray {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        return loc
    }

    @JvmStatic
    fun isFullScreen(window: Window): Boolean {
        // 1024 is the value of FLAG_FULLSCREEN, so this is true only when that flag is set.
        return (window.getAttributes().flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024
    }

    @JvmStatic
    fun getContentTop(window: Window): Int {
        val contentFrameLayout =
            window.getDecorView().findViewById<View>(android.R.id.content)
        // Throws if the decor has no content view, and reads 0 before layout.
        return contentFrameLayout!!.getTop()
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val resources = context.getResources()
        return resources.getDisplayMetrics().heightPixels
    }

    /**
     * 获取DecorView的高度，不一定等于全屏的高度，可能减去了status
     */
    @JvmStatic
    fun getDecorHeight(window: Window): Int {
        return window.getDecorView().getHeight()
    }

    /**
     * 获取屏幕真实高度，低版本下退回DecorView的高度
     */
    fun getRealScreenHeight(window: Window): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val wm = window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.getDefaultDisplay().getRealMetrics(dm)
            // Real metrics include the system bar areas, unlike the display metrics used by
            // getScreenHeight.
            return dm.heightPixels
        } else {
            return getDecorHeight(window)
        }
    }

    fun getDimensionByName(res: Resources, name: String): Int {
        // Searches only the android package, so app-defined dimens are never found; an id of 0
        // means the dimen is missing.
        val id = res.getIdentifier(name, "dimen", "android")
        var height = 0
        if (id > 0) {
            height = res.getDimensionPixelSize(id)
        }

        return height
    }

    /**
     * 判断是否存在返回键、菜单键，虚拟按键软件
     */
    @JvmStatic
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    fun hasNavigationBar(context: Context, window: Window): Boolean {
        return isNavigationBarShown(context, window)
    }

    @JvmStatic
    fun isNavigationBarShown(context: Context, window: Window): Boolean {
        val decorView = window.getDecorView() as ViewGroup?
        var isShown = false
        if (decorView != null) {
            val count = decorView.getChildCount()
            for (i in 0 until count) {
                val child = decorView.getChildAt(i)

                val id = child.getId()
                if (id != View.NO_ID) {
                    if ("navigationBarBackground" == context.getResources()
                            .getResourceEntryName(id)
                    ) {
                        // Only a visible background view counts, and any matching visible child
                        // sets the flag.
                        if (decorView.getChildAt(i).getVisibility() == View.VISIBLE) {
                            isShown = true
                        }
                    }
                }
            }
        }

        if (isShown) {
            //虚拟导航栏已经显示了，但是有一些手机是可以隐藏虚拟导航栏的（比如三星的一些型号）
            val manufacturer = Build.MANUFACTURER
            val brand = (manufacturer?.trim { it <= ' ' } ?: "").lowercase()
            if (brand.contains("samsung")) {

                // The Samsung setting is read only from API 17 through API 28. A value of 0 means
                // hiding is disabled, so true is returned at once.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                            && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                ) {
                    // If the setting is missing or unreadable, the exception is swallowed and the
                    // hide-navigation flag decides.
                    try {
                        return Settings.Global.getInt(
                            context.contentResolver,
                            "navigationbar_hide_bar_enabled"
                        ) == 0
                    } catch (e: Exception) {
                    }
                }
            }
            // Even with its background visible, the bar counts as hidden while the decor requests
            // SYSTEM_UI_FLAG_HIDE_NAVIGATION.
            isShown = !WindowUtils.hasSystemUiFlag(window, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        return isShown
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val metrics = context.getResources().getDisplayMetrics()
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (dp * metrics.density + 0.5f).toInt()
    }

    fun hasSystemUiFlag(window: Window, lastFlag: Int): Boolean {
        // True only when every bit of the mask is set in the decor's system UI visibility.
        return (window.getDecorView().getSystemUiVisibility() and lastFlag) == lastFlag
    }
}
