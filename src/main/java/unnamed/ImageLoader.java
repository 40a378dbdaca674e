package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Compresses pictures before an upload, one after the other off the main thread: pictures larger
 * than the quality limit (in KB) are re-encoded at a lower size into the cache; smaller ones, and
 * paths the validator rejects, are passed on as they are. The callback hears of each result on the
 * main thread.
 */
public final class ImageLoader implements Handler.Callback {

    /**
     * Told when a compression starts, with its file, or with its failure.
     */
    public interface Callback {
        void onStart();

        void onSuccess(File file);

        void onError(Throwable e);
    }

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final List<FileSaveCallback> sources;
    private final int quality;
    private final StringPredicate validator;
    private final Callback callback;
    private final Handler handler;

    private ImageLoader(Builder builder) {
        this.sources = builder.sources;
        this.quality = builder.quality;
        this.validator = builder.validator;
        this.callback = builder.callback;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static Handler getHandler(ImageLoader loader) {
        return loader.handler;
    }

    public static File saveFile(ImageLoader loader, Context context, FileSaveCallback source) throws IOException {
        File original = new File(source.getPath());
        if (loader.validator != null && !loader.validator.test(source.getPath())) {
            return original;
        }
        if (original.length() <= loader.quality * 1024L) {
            return original;
        }
        boolean png = source.getPath().toLowerCase().endsWith(".png");
        File output = FileUtils.getCacheFile(context, "compress-" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        return new ImageCompressor(source, output, png).compressToFile();
    }

    private void launch(Context context) {
        for (FileSaveCallback source : sources) {
            EXECUTOR.execute(new FileSaveRunnable(this, context, source));
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (callback == null) {
            return false;
        }
        switch (msg.what) {
            case 0:
                callback.onSuccess((File) msg.obj);
                break;
            case 1:
                callback.onStart();
                break;
            case 2:
                callback.onError((Throwable) msg.obj);
                break;
            default:
                break;
        }
        return false;
    }

    public static final class Builder {
        private final Context context;
        private final List<FileSaveCallback> sources = new ArrayList<>();
        private int quality = 100;
        private StringPredicate validator;
        private Callback callback;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            sources.add(new FileSource(this, path));
            return this;
        }

        /**
         * Pictures up to this size in KB are not compressed.
         */
        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setValidator(StringPredicate validator) {
            this.validator = validator;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public void show() {
            new ImageLoader(this).launch(context);
        }
    }
}
