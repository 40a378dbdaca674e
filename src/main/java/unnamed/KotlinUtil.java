/*
 * Process-wide map from URL to bitmap, reached through one static instance whose reads and writes
 * share that instance's lock.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared cache of the bitmaps loaded for an URL.
 */
public class KotlinUtil {
    private static final KotlinUtil INSTANCE = new KotlinUtil();
    private final Map<String, Bitmap> bitmaps = new HashMap<>();

    public static KotlinUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a URL never stored; nothing here removes entries, and a second put for a
     * URL replaces the first bitmap.
     */
    public synchronized Bitmap getCachedBitmap(String url) {
        return bitmaps.get(url);
    }

    public synchronized void putCachedBitmap(String url, Bitmap bitmap) {
        bitmaps.put(url, bitmap);
    }
}
