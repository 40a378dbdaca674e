/*
 * Permission callback for the daily reward screen: when permission is granted it logs an event and
 * opens LifeVideoRecordActivity, and when it is denied it only logs a failure event; the
 * permission lists are not read.
 */
package unnamed;

import com.obnotro.seeme.mvvm.daily.DailyRewardActivity;
import com.obnotro.seeme.mvvm.record.LifeVideoRecordActivity;

import java.util.List;

public final class VideoRecordPermissionListener implements PermissionCallback2 {
    public final DailyRewardActivity activity;

    @Override
    public void onGranted(List<String> list) {
        AnalyticsTracker.getInstance().logEvent("goto_video_record");
        // The activity given to the constructor is used to start the recording screen.
        LifeVideoRecordActivity.Companion.startActivity(this.activity);
    }

    @Override
    public void onDenied(List<String> list) {
        AnalyticsTracker.getInstance().logEvent("goto_video_record_fail_no_permission");
    }

    public VideoRecordPermissionListener(DailyRewardActivity dailyRewardActivity) {
        this.activity = dailyRewardActivity;
    }
}
