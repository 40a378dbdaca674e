package unnamed;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;
import com.obnotro.seeme.widgets.RecordBtn;

/**
 * The record button reached its maximum length: stops the camera and waits for the file.
 */
public final class RecordListener implements RecordBtn.OnRecordListener {
    public final VideoRecordActivity activity;

    public RecordListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordFinish() {
        this.activity.stopRecording();
        this.activity.finishRecordingAsync();
    }
}
