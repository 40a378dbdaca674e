/*
 * Tracks activity lifecycle counts for an Application and tells a ForegroundListener when a screen
 * is shown, hidden, or the app goes to background. The constructor registers the instance both as
 * lifecycle callbacks and as a receiver for CLOSE_SYSTEM_DIALOGS, so it needs the Application
 * context. Resumes call onShow or onHide depending on isTracked. The last stop or a home-key
 * broadcast calls onBackground. A static one-shot ResumeListener fires once resumes have counted
 * num, the number of monitors constructed, down to zero.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

public class AppForegroundMonitor extends BroadcastReceiver
implements Application.ActivityLifecycleCallbacks {
    public Class[] activities;
    public static ResumeListener foregroundCallback;
    public ForegroundListener listener;
    public Handler mHandler;
    /**
     * Counts monitors constructed; onActivityResumed decrements it only while a foregroundCallback
     * is pending.
     */
    public static int num;
    public int resumedActivities;
    public int startedActivities;
    public boolean suppressed;
    public boolean whitelistMode;

    public AppForegroundMonitor(Context context, boolean bl, Class[] classArray, ForegroundListener foregroundListener) {
        this.whitelistMode = bl;
        this.activities = classArray;
        ++num;
        this.listener = foregroundListener;
        // A no-argument Handler binds to the constructing thread's Looper, so the monitor must be
        // built on a thread that has one. The next statement casts context to Application and
        // throws ClassCastException for any other Context.
        this.mHandler = new Handler();
        ((Application)context).registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
        context.registerReceiver((BroadcastReceiver)this, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }

    public static int getResumedActivities(AppForegroundMonitor appForegroundMonitor) {
        return appForegroundMonitor.resumedActivities;
    }

    public static ForegroundListener getListener(AppForegroundMonitor appForegroundMonitor) {
        return appForegroundMonitor.listener;
    }

    public static boolean setSuppressed(AppForegroundMonitor appForegroundMonitor, boolean bl) {
        appForegroundMonitor.suppressed = bl;
        return bl;
    }

    // Matching activities yield the whitelist mode, others its opposite; no list means every activity is tracked.
    public final boolean isTracked(Activity activity) {
        Class[] tracked = this.activities;
        if (tracked == null) {
            return true;
        }
        for (Class type : tracked) {
            if (type.isInstance(activity)) {
                return this.whitelistMode;
            }
        }
        return !this.whitelistMode;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        --this.resumedActivities;
        // Posts a fresh IdleCheckRunnable 300 ms later; a resume arriving within that window has
        // already raised resumedActivities again by the time it runs.
        this.mHandler.postDelayed((Runnable)new IdleCheckRunnable(this), 300L);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ResumeListener callback = foregroundCallback;
        if (callback != null) {
            // Example: with two monitors constructed num is 2; one resume reaches both, dropping
            // it to 1 and then 0, so onResumed runs once and the callback is cleared.
            --num;
            if (num == 0) {
                callback.onResumed();
                foregroundCallback = null;
            }
        }
        ++this.resumedActivities;
        if (this.isTracked(activity)) {
            this.listener.onShow();
        } else {
            this.listener.onHide();
        }
        // Any resume clears suppressed, so a value set through setSuppressed lasts only until the
        // next activity resumes.
        if (this.suppressed) {
            this.suppressed = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++this.startedActivities;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --this.startedActivities;
        // The count returns to zero only after every started activity has stopped, which is when
        // onBackground is reported.
        if (this.startedActivities == 0) {
            this.listener.onBackground();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
            String reason = intent.getStringExtra("reason");
            // Only the "homekey" reason counts; other dialog-closing reasons are ignored, and this
            // path can report background before onActivityStopped does.
            if ("homekey".equals(reason)) {
                this.listener.onBackground();
            }
        }
    }

    public static void setForegroundCallback(ResumeListener resumeListener) {
        foregroundCallback = resumeListener;
    }

}
