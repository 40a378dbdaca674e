package unnamed;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

/**
 * Starts recording on the camera's GL thread, where it is queued.
 */
public final class StartRecordingTask implements Runnable {
    public final VideoRecordActivity activity;

    public StartRecordingTask(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoRecordActivity.getGlCameraView(activity).startRecord();
    }
}
