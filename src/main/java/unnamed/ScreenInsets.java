/*
 * Immutable record of one window's measured heights in one orientation. Every field is set once in
 * the constructor and read through the public fields; only the status bar and navigation bar
 * heights also have getters.
 */
package unnamed;

import android.view.Window;

/**
 * Bar and screen heights of one window in one orientation, as WindowConfig measured them.
 */
public final class ScreenInsets {
    /**
     * Stored with the values because the numbers hold only for this window and for the orientation
     * given by portrait.
     */
    public final Window window;
    public final boolean portrait;
    public final int statusBarHeight;
    public final int navigationBarHeight;
    public final int titleBarHeight;
    public final int screenHeight;
    public final int appInScreenHeight;
    public final int screenAppHeight;

    /**
     * Eight arguments in a fixed order; the heights are stored as passed, without checks.
     */
    public ScreenInsets(Window window, boolean portrait, int statusBarHeight, int navigationBarHeight, int titleBarHeight, int screenHeight, int appInScreenHeight, int screenAppHeight) {
        this.window = window;
        this.portrait = portrait;
        this.statusBarHeight = statusBarHeight;
        this.navigationBarHeight = navigationBarHeight;
        this.titleBarHeight = titleBarHeight;
        this.screenHeight = screenHeight;
        this.appInScreenHeight = appInScreenHeight;
        this.screenAppHeight = screenAppHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }
}
