/*
 * Wraps a StatusBarConfig built from whichever host is passed: an Activity, an AndroidX Fragment
 * or DialogFragment, or a platform Fragment or DialogFragment. On a configuration change it
 * forwards to the delegate, fills BarParams with orientation flags, then posts itself on the decor
 * view. The later run() measures bar heights, colors, fullscreen state and notch, and hands the
 * params to the bar listener. run() relies on applyOrientation having created barParams and
 * barListener first. After onDestroy the delegate is null, so the other methods do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class ImmersionHelper implements Runnable {
    /**
     * Re-read from the delegate's status bar info on every applyOrientation; null stops the update
     * before anything is posted.
     */
    public BarUpdater barListener;
    public BarParams barParams;
    public StatusBarConfig delegate;
    /**
     * Cached notch height in pixels; 0 means not measured yet.
     */
    public int notchHeight;

    /**
     * DialogFragment is tested before plain Fragment because it is a subclass. Any other host
     * leaves delegate null, so each later method does nothing and get() returns null.
     */
    public ImmersionHelper(Object host) {
        if (host instanceof Activity) {
            if (this.delegate == null) {
                this.delegate = new StatusBarConfig((Activity) host);
            }
        } else if (host instanceof Fragment) {
            if (this.delegate == null) {
                if (host instanceof DialogFragment) {
                    this.delegate = new StatusBarConfig((DialogFragment) host);
                } else {
                    this.delegate = new StatusBarConfig((Fragment) host);
                }
            }
        } else if (host instanceof android.app.Fragment && this.delegate == null) {
            if (host instanceof android.app.DialogFragment) {
                this.delegate = new StatusBarConfig((android.app.DialogFragment) host);
            } else {
                this.delegate = new StatusBarConfig((android.app.Fragment) host);
            }
        }
    }

    public StatusBarConfig get() {
        return this.delegate;
    }

    /**
     * Acts only when the delegate exists and is enabled, the SDK is 19 or higher, and an updater
     * is set.
     */
    public final void applyOrientation(Configuration newConfig) {
        StatusBarConfig statusBarConfig = this.delegate;
        if (statusBarConfig != null && statusBarConfig.isEnabled() && Build.VERSION.SDK_INT >= 19) {
            this.barListener = this.delegate.getStatusBarInfo().updater;
            if (this.barListener != null) {
                Activity activity = this.delegate.getActivity();
                if (this.barParams == null) {
                    this.barParams = new BarParams();
                }
                // Orientation 1 is Configuration.ORIENTATION_PORTRAIT.
                this.barParams.setPortrait(newConfig.orientation == 1);
                // Rotation 1 and 3 are Surface.ROTATION_90 and ROTATION_270. E.g. rotation 3 sets
                // landscapeRight true and landscapeLeft false, while rotation 0 or 2 clears both.
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                if (rotation == 1) {
                    this.barParams.setLandscapeLeft(true);
                    this.barParams.setLandscapeRight(false);
                } else if (rotation == 3) {
                    this.barParams.setLandscapeLeft(false);
                    this.barParams.setLandscapeRight(true);
                } else {
                    this.barParams.setLandscapeLeft(false);
                    this.barParams.setLandscapeRight(false);
                }
                // Defers run() through the decor view's message queue instead of measuring inline.
                activity.getWindow().getDecorView().post(this);
            }
        }
    }

    /**
     * Unlike onConfigurationChanged, this does not forward the new configuration to the delegate
     * first.
     */
    public void reapplyOrientation(Configuration newConfig) {
        applyOrientation(newConfig);
    }

    /**
     * The delegate is updated before the params are recomputed from the same configuration.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (this.delegate != null) {
            this.delegate.onConfigurationChanged(newConfig);
            applyOrientation(newConfig);
        }
    }

    /**
     * Clearing barParams makes the next applyOrientation build fresh params. Nulling the delegate
     * makes a run() that was already posted skip its work.
     */
    public void onDestroy() {
        this.barParams = null;
        if (this.delegate != null) {
            this.delegate.onDestroy();
            this.delegate = null;
        }
    }

    public void onResume() {
        if (this.delegate != null) {
            this.delegate.onResume();
        }
    }

    /**
     * The same BarParams instance is reused and changed in place across runs until onDestroy.
     */
    @Override
    public void run() {
        if (this.delegate != null && this.delegate.getActivity() != null) {
            Activity activity = this.delegate.getActivity();
            BarInfo barInfo = new BarInfo(activity);
            this.barParams.setStatusBarHeight(barInfo.getStatusBarHeight());
            this.barParams.setNavBarHeight(barInfo.getNavBarHeight());
            this.barParams.setStatusBarColor(barInfo.getStatusBarColor());
            this.barParams.setNavBarColor(barInfo.getNavBarColor());
            this.barParams.setFullScreen(barInfo.isFullScreen());
            boolean hasNotchInScreen = NotchUtils.hasNotch(activity);
            this.barParams.setHasNotch(hasNotchInScreen);
            // The notch height is only measured once and then cached
            if (hasNotchInScreen && this.notchHeight == 0) {
                this.notchHeight = NotchUtils.getNotchHeight(activity);
                this.barParams.setNotchHeight(this.notchHeight);
            }
            this.barListener.onBarChanged(this.barParams);
        }
    }
}
