/*
 * Runnable that grabs a frame from a video file, saves it through FileUtils and copies the result
 * into a cache directory. It stores the destination path in the shared ValueHolder4, where callers
 * read it from resultHolder.value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;

public final class VideoThumbnailTask implements Runnable {

    public final String videoPath;
    public final Context context;
    public final ValueHolder4 resultHolder;
    public final File cacheDir;

    public VideoThumbnailTask(String videoPath, Context context, ValueHolder4 resultHolder, File cache) {
        this.videoPath = videoPath;
        this.context = context;
        this.resultHolder = resultHolder;
        this.cacheDir = cache;
    }

    @Override
    public final void run() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            media.setDataSource(videoPath);
            frame = media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
        String source = FileUtils.saveBitmapAsPng(context, frame);
        String path = cacheDir.getAbsolutePath() + File.separatorChar + FileUtils.videoFileName(source);
        resultHolder.value = path;
        FileUtils.copyFile(source, (String)resultHolder.value);
    }

}
