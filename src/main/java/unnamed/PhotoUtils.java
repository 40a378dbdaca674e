/*
 * Thin static facade over the photo helpers. Each method forwards its arguments unchanged to
 * PhotoHelper, PhotoLoader or FileUtils and adds no logic of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.models.ad.AdListener;

import java.io.File;

public class PhotoUtils {

    /**
     * Passes all six arguments to PhotoHelper.showDialog in the same order, with no checks here.
     */
    public static void showBitmapDialog(final Activity activity,
                                        final String localPath,
                                        final String url,
                                        final Bitmap data,
                                        final boolean editor,
                                        final ResultCallback4 callback) {
        PhotoHelper.showDialog(activity, localPath, url, data, editor, callback);
    }

    /**
     * Returns the loader built by PhotoLoader.create; only callback is annotated non-null.
     */
    public static PhotoLoader createLoader(final FragmentActivity activity,
                                           final boolean editor,
                                           @NonNull final PhotoCallback callback) {
        return PhotoLoader.create(activity, editor, callback);
    }

    /**
     * Goes to PhotoLoader's static register, so the listener is not tied to any loader instance
     * created here.
     */
    public static void registerAdListener(final AdListener listener) {
        PhotoLoader.register(listener);
    }

    public static void recycleBitmap(final Bitmap b) {
        PhotoHelper.recycle(b);
    }

    /**
     * Accepts zero or more bitmaps and hands the whole array on.
     */
    public static void recycleBitmaps(final Bitmap... bitmaps) {
        PhotoHelper.recycleAll(bitmaps);
    }

    /**
     * Accepts zero or more files and hands the whole array on together with the context.
     */
    public static void deleteFiles(final Context c, final File... files) {
        FileUtils.deleteAll(c, files);
    }

}
