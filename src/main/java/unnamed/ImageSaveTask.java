/*
 * Copies an image resolved by the popup image loader into the public Pictures folder and asks the
 * media scanner to index it; outcomes that need the UI are posted to the given handler as small
 * tasks.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 保存图片
 */
public final class ImageSaveTask implements Runnable {
    public final XPopupImageLoader uriResolver;
    public final Object uri;
    public final Handler mainHandler;

    public ImageSaveTask(XPopupImageLoader fileUriResolver, Object uri, Handler handler) {
        this.uriResolver = fileUriResolver;
        this.uri = uri;
        this.mainHandler = handler;
    }

    @Override
    public void run() {

        File source = uriResolver.getImageFile(ActivityTracker.mContext, uri);
        // An image the loader cannot resolve stops here after posting the not-found task.
        if (source == null) {
            mainHandler.post(new NotFoundTask(this));
            return;
        }

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
        File parent = new File(path);
        if (!parent.exists()) {
            parent.mkdirs();
        }
        try {
            // The extension is derived from the source file's content rather than the uri, and is
            // reused in the mime type: suffix png gives image/png.
            String suffix = ActivityTracker.getImageExtension(HashUtils.computeHash(new FileInputStream(source)));
            File file = new File(path, System.currentTimeMillis() + "." + suffix);
            // Names come from the current millisecond, so a clash only happens for two saves in
            // the same millisecond, and the older file is then replaced.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            ActivityTracker.copyStream(file, new FileInputStream(source));
            MediaScannerConnection.scanFile(ActivityTracker.mContext, new String[]{file.getAbsolutePath()}, new String[]{"image/" + suffix},
                    new ScanCompletedListener(this));
        } catch (IOException e) {
            // Failures while reading, creating or copying are reported through the IO failure task
            // instead of propagating.
            e.printStackTrace();
            mainHandler.post(new IoFailureTask(this));
        }
    }
}
