package unnamed;

import com.atech.glcamera.interfaces.FileCallback;
import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

import java.io.File;

/**
 * Keeps the file the camera wrote the finished recording to, for the upload.
 */
public final class RecordFinishedListener implements FileCallback {
    public final VideoRecordActivity activity;

    public RecordFinishedListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(File file) {
        VideoRecordActivity.setOutputFile(activity, file);
    }
}
