/*
 * Reads a media file's duration in milliseconds and formats durations as elapsed-time text.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

public class MediaTimeUtils {

    public static long getMediaDuration(String path) {
        try {
            // Stays 0 if the source cannot be opened or the duration is missing or not numeric,
            // because those exceptions are swallowed; the retriever is still released in finally.
            long duration = 0;
            MediaMetadataRetriever retr = null;
            try {
                retr = new MediaMetadataRetriever();
                retr.setDataSource(path);//媒体文件的url
                duration = Long.parseLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//长整形

            } catch (Exception e) {
            } finally {
                if (retr != null) {
                    retr.release();
                }
            }
            return duration;
        } catch (Throwable t) {
            // release() may throw a checked exception that is passed on undeclared
            throw sneakyThrow(t);
        }

    }

    public static String format(long duration) {
        long seconds = duration / 1000L;
        // Durations under one second are rounded up to one second, so 400 ms shows as "00:01", not
        // "00:00"; 61500 ms becomes 61 s, shown as "01:01".
        if (seconds == 0L) {
            seconds++;
        }

        return DateUtils.formatElapsedTime(seconds);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
