/*
 * Runnable that opens the video at the given path, takes a frame from it with
 * MediaMetadataRetriever, and hands the bitmap to the activity through
 * VideoRecordActivity.setBitmap.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

public final class VideoFrameLoader implements Runnable {

    public VideoFrameLoader(VideoRecordActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.path);
            // Called without a time, getFrameAtTime lets the retriever pick a representative
            // frame, and the result may be null.
            VideoRecordActivity.setBitmap(this.activity, retriever.getFrameAtTime());
        } finally {
            // Release runs even when setDataSource throws. Errors from release itself are ignored,
            // so they do not replace the original exception.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public final String path;
    public final VideoRecordActivity activity;
}
