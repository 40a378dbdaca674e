/*
 * Two suspending loops that poll the record activity with a 100 ms pause between calls; delay
 * suspends the coroutine rather than blocking its thread.
 */
package unnamed

import com.obnotro.seeme.mvvm.record.VideoRecordActivity
import kotlinx.coroutines.delay

/**
 * 录制中每 100 毫秒推进一次录制按钮的进度，直到停止录制
 */
suspend fun StartRecordingCoroutine(activity: VideoRecordActivity) {
    // The delay comes first, so a tick always follows at least one pause.
    do {
        delay(100L)
    } while (activity.tickRecording(100))
}

/**
 * 等待相机交回录好的文件（最多 5 秒），然后显示预览
 */
suspend fun FinishRecordingCoroutine(activity: VideoRecordActivity) {
    var waited = 0L
    // If the video never shows, showRecordedVideo is called 51 times with 50 pauses between them
    // before the loop gives up.
    while (!activity.showRecordedVideo() && waited < 5000L) {
        delay(100L)
        waited += 100L
    }
}
