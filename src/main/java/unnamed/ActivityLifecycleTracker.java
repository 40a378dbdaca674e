/*
 * Keeps the App's started-activity count, foreground flag, current AppCompatActivity and resumed
 * flag in step with Android's activity lifecycle callbacks. Each callback logs its name, and
 * resume and pause also send an analytics event. Start and stop raise and lower the count. The
 * foreground flag changes only when the count moves between zero and one. All of this state lives
 * on the App passed to the constructor, and the tracker keeps none of its own.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnotro.seeme.core.App;

/**
 * 管理Activity的生命周期回调
 * 同时作为一些状态的判断条件
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The App whose counters and flags every callback reads and writes.
     */
    public final App app;

    public ActivityLifecycleTracker(App app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        IntrinsicsKt.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        IntrinsicsKt.checkParameterNotNull(activity, "activity");
        Logger3.debug(App.getLogTag(this.app), "onActivityStarted");
        App target = this.app;
        // Each start is paired with a stop, so the count is the number of started activities.
        // Going from 0 to 1 marks the app as entering the foreground.
        App.setActivityCount(target, App.getActivityCount(target) + 1);
        if (App.getActivityCount(this.app) == 1) {
            App.setForeground(this.app, true);
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        IntrinsicsKt.checkParameterNotNull(activity, "activity");
        Logger3.debug(App.getLogTag(this.app), "onActivityResumed");
        // Only AppCompatActivity instances are stored. For a plain Activity, whatever is already
        // stored stays unchanged.
        if (activity instanceof AppCompatActivity) {
            App.setCurrentActivity(this.app, (AppCompatActivity) activity);


        }

        App.setResumed(this.app, true);
        // The class's simple name is joined to "onResume" with no separator, so MainActivity gives
        // "MainActivityonResume".
        Analytics.getInstance().trackEvent(activity.getClass().getSimpleName() + "onResume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        IntrinsicsKt.checkParameterNotNull(activity, "activity");
        Logger3.debug(App.getLogTag(this.app), "onActivityPaused");
        // Cleared on every pause, so the stored activity is non-null only between an
        // AppCompatActivity's resume and the next pause.
        App.setCurrentActivity(this.app, null);
        Analytics.getInstance().trackEvent(activity.getClass().getSimpleName() + "onPause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        IntrinsicsKt.checkParameterNotNull(activity, "activity");
        App target = this.app;

        App.setActivityCount(target, App.getActivityCount(target) - 1);
        Logger3.debug(App.getLogTag(this.app), "onActivityStopped" +App.getActivityCount(this.app));
        // When the last started activity stops, the count is back at 0 and foreground is cleared.
        // For example, two starts followed by two stops go 1, 2, 1, 0.
        if (App.getActivityCount(this.app) == 0) {
            App.setForeground(this.app, false);
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        IntrinsicsKt.checkParameterNotNull(activity, "activity");
        IntrinsicsKt.checkParameterNotNull(outState, "outState");
        Logger3.debug(App.getLogTag(this.app), "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        IntrinsicsKt.checkParameterNotNull(activity, "activity");
        Logger3.debug(App.getLogTag(this.app), "onActivityDestroyed");
        // Only logs. The count is whatever onActivityStopped left, so "exit" is logged only when
        // no started activity remains.
        if (App.getActivityCount(this.app) == 0) {
            Logger3.debug(App.getLogTag(this.app), "exit");
        }

    }
}
