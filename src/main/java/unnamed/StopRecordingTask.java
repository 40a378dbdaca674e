package unnamed;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

/**
 * Ends the recording on the camera's GL thread, where it is queued.
 */
public final class StopRecordingTask implements Runnable {
    public final VideoRecordActivity activity;

    public StopRecordingTask(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoRecordActivity.getGlCameraView(activity).stopRecord();
    }
}
