/*
 * Moves the splash screen on to the main screen only when its callback reports result 0; other
 * results and status changes are ignored.
 */
package unnamed;

import com.obnotro.seeme.mvvm.splash.SplashActivity;

public final class SplashActivityListener implements SplashCallback {
    public final SplashActivity splashActivity;

    public SplashActivityListener(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onFinished(int result) {
        if (result == 0) {
            SplashActivity.access$navigateToMain(this.splashActivity);
        }
    }

    @Override
    public void onStatusChanged() {
    }
}
