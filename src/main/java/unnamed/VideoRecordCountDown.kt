/*
 * Shows a 3, 2, 1 countdown in the activity's countDownView, one second per number, then hides
 * that view and calls requestStartRecording. Because it is a suspend function, it must be called
 * from a coroutine.
 */
package unnamed

import android.view.View
import com.obnotro.seeme.mvvm.record.VideoRecordActivity
import kotlinx.coroutines.delay

suspend fun VideoRecordCountDown(activity: VideoRecordActivity) = with(activity) {
    val duration = 1
    val startTime = 3
    val endTime = 1
    var currentTime = startTime
    while (true) {
        ViewUtils.setText(countDownView, "$currentTime")
        delay(duration * 1000L)
        if (currentTime == endTime) {
            break
        } else {
            currentTime--
        }
    }
    ViewUtils.setVisibility(countDownView,View.GONE)
    requestStartRecording()
}
