/*
 * Handles the outcome of a permission request made from DailyRewardActivity. On grant it logs,
 * records an analytics event and opens the video recording screen for that activity. On denial it
 * records a failure event and shows the permission-failed dialog.
 */
package unnamed;

import com.obnotro.seeme.mvvm.daily.DailyRewardActivity;
import com.obnotro.seeme.mvvm.record.LifeVideoRecordActivity;

import java.util.List;

public final class DailyRewardPermissionCallback implements PermissionCallback2 {
   public final DailyRewardActivity dailyRewardActivity;

   @Override
   public void onGranted(List<String> data) {
      IntrinsicsKt.checkParameterNotNull(data, "data");
      Logger3.log("check permission success");
      AnalyticsTracker.getInstance().trackEvent("goto_video_record");
      LifeVideoRecordActivity.Companion.startActivity(dailyRewardActivity);
   }

   @Override
   public void onDenied(List<String> data) {
      IntrinsicsKt.checkParameterNotNull(data, "data");
      AnalyticsTracker.getInstance().trackEvent("goto_video_record_fail_no_permission");
      DailyRewardActivity activity = this.dailyRewardActivity;
      // The dialog is built with request code 2001 and RecordPermissionDialogListener as the
      // cancel handler. show() returns the dialog, and the activity's static setDialog keeps a
      // reference to it.
      DailyRewardActivity.setDialog(activity, PermissionUtils.buildPermissionFailedDialog(activity, 2001, RecordPermissionDialogListener.INSTANCE).show());
   }

   public DailyRewardPermissionCallback(DailyRewardActivity activity) {
      this.dailyRewardActivity = activity;
   }
}
