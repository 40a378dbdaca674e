/*
 * Handles the result of the video-recording permission check. A denial logs an event and shows a
 * permission-failed dialog. A grant logs the success and opens the recording activity.
 */
package unnamed

import com.obnotro.seeme.mvvm.record.LifeVideoRecordActivity

/**
 * 录像权限检查回调
 */
internal class VideoRecordPermissionCallback(private val holder: PremiumMemberViewModelHolder) :
  PermissionCallback2 {

  override fun onDenied(data: MutableList<String>) {
    Analytics.getInstance().logEvent("goto_video_record_fail_no_permission")
    holder.followFragment.showPermissionDialog(
      PermissionUtils.buildPermissionFailedDialog(
        holder.followFragment.activity,
        2001
      ) { _, _ -> }
        .show()
    )


  }

  override fun onGranted(data: MutableList<String>) {
    Logger3.log("check permission success")
    Analytics.getInstance().logEvent("goto_video_record")
    // Throws NullPointerException if followFragment's activity is null.
    LifeVideoRecordActivity.startActivity(holder.followFragment.activity!!)
  }

}
