package unnamed;

import com.obnotro.seeme.mvvm.match.MatchSuccessActivity;
import com.obnotro.seeme.widgets.CircleProgressView;

import org.greenrobot.eventbus.EventBus;

/**
 * The matched-host screen's countdown: when the host has not answered in time, the screen closes
 * and the match tab goes on searching.
 */
public final class ProgressChangeListener implements CircleProgressView.ProgressListener {
    public final MatchSuccessActivity activity;

    public ProgressChangeListener(MatchSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        if (MatchSuccessActivity.access$getNavigated$p(activity) || activity.isFinishing()) {
            return;
        }
        Analytics.getInstance().trackEvent("match_host_answer_timeout");
        EventBus.getDefault().post(new ExitEvent(true));
        activity.finish();
    }

    @Override
    public void onProgressChanged(float curProgress, float maxProgress) {
    }
}
