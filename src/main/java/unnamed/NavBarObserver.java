/*
 * Process-wide ContentObserver on the system setting "navigationbar_is_min", delivered on the main
 * looper. register must run once with the Application before any change is reported. addCallback
 * and unregister manage a listener list. On each change, onChange re-reads the setting and tells
 * every listener whether the bar is shown.
 */
package unnamed;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * 监听底部横线的变化
 **/
public final class NavBarObserver extends ContentObserver {
    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialisation makes that creation happen once.
     */
    private static class SingletonHolder {
        public static final NavBarObserver INSTANCE = new NavBarObserver();
    }

    public static NavBarObserver getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public ArrayList<BooleanListener> mCallbacks;
    public Application mApplication;
    /**
     * Guards against registering the observer twice with the content resolver.
     */
    public Boolean registered = false;

    public NavBarObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    public void register(Application application) {
        this.mApplication = application;
        // The application is stored even on early return, so onChange can still use it.
        if (Build.VERSION.SDK_INT < 17
                || mApplication == null
                || mApplication.getContentResolver() == null
                || registered) {
            return;
        }
        Uri uri = Settings.System.getUriFor("navigationbar_is_min");
        // When the URI is null, registered stays false, so a later register call tries again.
        if (uri != null) {
            mApplication.getContentResolver().registerContentObserver(uri, true, this);
            registered = true;
        }
    }

    /**
     * 注册底部导航栏消失/出现回调
     *
     * @param callback 回调
     */
    public void addCallback(BooleanListener callback) {
        if (callback == null) {
            return;
        }
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        // Duplicates are ignored, so a listener added twice is notified once and removed by a
        // single unregister.
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    /**
     * 反注册底部导航栏消失/出现回调
     *
     * @param callback 回调
     */
    public void unregister(BooleanListener callback) {
        if (callback != null && mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (Build.VERSION.SDK_INT < 17
                || mApplication == null
                || mApplication.getContentResolver() == null
                || mCallbacks == null
                || mCallbacks.isEmpty()) {
            return;
        }
        // 0，表示显示的；1，表示隐藏了的
        int navigationBarIsMin = Settings.System.getInt(mApplication.getContentResolver(),
                "navigationbar_is_min", 0);
        // A listener that adds or removes listeners during this loop makes the ArrayList iterator
        // throw ConcurrentModificationException.
        for (BooleanListener callback : mCallbacks) {
            // A setting of 1 gives false; 0, a missing value (default 0) or any other number gives
            // true.
            callback.onEnabledChanged(navigationBarIsMin != 1);
        }
    }
}
