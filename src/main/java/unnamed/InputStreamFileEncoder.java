/*
 * Copies an InputStream into a file through a 64 KiB byte buffer borrowed from Glide's ArrayPool,
 * and returns whether the whole copy finished.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class InputStreamFileEncoder implements FileEncoder<InputStream> {
    private static final String TAG = "StreamEncoder";
    public final ArrayPool bitmapPool;

    public InputStreamFileEncoder(ArrayPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        // The pool may hand back a longer array than requested, so reads use the array's full
        // length and writes cover only the count actually read.
        byte[] buffer = bitmapPool.get(65536, byte[].class);
        boolean success = false;
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);

            int read;


            while((read = data.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }

            fos.close();
            // success is set only after close returns, so a failure while closing still yields
            // false.
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // On the success path the stream is already closed, and a second close on a
            // FileOutputStream has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                    // The stream may already be closed; nothing more to do.
                }
            }

            // The buffer goes back to the pool on every path, failures included.
            bitmapPool.put(buffer);
        }

        return success;
    }
}
