// Stand-in for BigImageViewPager (cc.shinichi.library), not served by any registry here: only the members this app calls.
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import cc.shinichi.library.view.photoview.PhotoView;

import java.io.InputStream;

/**
 * Shows a large image decoded off the main thread, sampled down to the screen's size, and
 * zoomable like a PhotoView; the OnImageEventListener hears when it is ready or failed.
 */
public class SubsamplingScaleImageViewDragClose extends PhotoView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnImageEventListener onImageEventListener;

    public SubsamplingScaleImageViewDragClose(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageViewDragClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnImageEventListener(OnImageEventListener listener) {
        onImageEventListener = listener;
    }

    public void setImage(ImageSource source) {
        if (source.bitmap != null) {
            show(source.bitmap);
            return;
        }
        Context context = getContext();
        int maxSide = Math.max(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        new Thread(() -> {
            try {
                // This stub decodes one bitmap, sampled down to about twice the screen's longer
                // side, unlike SubsamplingScaleImageView, which loads full-resolution tiles as the
                // user zooms in, so deep zoom here shows no extra detail.
                Bitmap bitmap = decode(context, source, maxSide);
                if (bitmap == null) {
                    throw new IllegalArgumentException("cannot decode the image");
                }
                mainHandler.post(() -> show(bitmap));
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (onImageEventListener != null) {
                        onImageEventListener.onImageLoadError(e);
                    }
                });
            }
        }).start();
    }

    private static Bitmap decode(Context context, ImageSource source, int maxSide) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        read(context, source, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide * 2) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return read(context, source, options);
    }

    private static Bitmap read(Context context, ImageSource source, BitmapFactory.Options options) throws Exception {
        if (source.uri == null) {
            return BitmapFactory.decodeResource(context.getResources(), source.resource, options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(source.uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void show(Bitmap bitmap) {
        setImageBitmap(bitmap);
        if (onImageEventListener != null) {
            // Both callbacks fire together once the whole bitmap is set, and this stub never calls
            // onPreviewLoadError, onTileLoadError or onPreviewReleased.
            onImageEventListener.onReady();
            onImageEventListener.onImageLoaded();
        }
    }

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }
}
