/*
 * Pools Android bitmaps in a grouped map keyed by exact width, height and config, so a bitmap is
 * only returned for a request that matches all three. Every put or get builds its lookup key
 * through the key pool's acquire rather than with new. The static describe helpers format sizes
 * for logging and are shared with the key's toString.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;
import com.bumptech.glide.util.Util;

public class BitmapAttributeStrategy implements AttributeStrategy {
    public final GroupedLinkedMap<BitmapKey, Bitmap> cache = new GroupedLinkedMap<>();
    public final BitmapKeyPool keyPool = new BitmapKeyPool();

    @Override
    public void put(Bitmap bitmap) {
        // The key is taken from the pool and filled from the bitmap itself, so a later get with
        // the same dimensions and config produces an equal key.
        this.cache.put(this.keyPool.acquire(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()), bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return this.cache.get(this.keyPool.acquire(width, height, config));
    }

    @Override
    public Bitmap removeLast() {
        return this.cache.removeLast();
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        return describeBitmap(bitmap);
    }

    @Override
    public String logBitmap(int width, int height, Bitmap.Config config) {
        return describeDimensions(width, height, config);
    }

    @Override
    public int getSizeOf(Bitmap bitmap) {
        // The byte size comes from Glide's Util.getBitmapByteSize for this bitmap.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + this.cache;
    }

    public static String describeBitmap(Bitmap bitmap) {
        return describeDimensions(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public static String describeDimensions(int width, int height, Bitmap.Config config) {
        // For example, 100, 50 and ARGB_8888 give [100x50], ARGB_8888.
        return "[" + width + "x" + height + "], " + config;
    }

    @VisibleForTesting
    static class BitmapKeyPool extends BaseKeyPool<BitmapKey> {
        public BitmapKeyPool() {
        }

        public BitmapKey acquire(int width, int height, Bitmap.Config config) {
            // set overwrites all three fields, so no value from an earlier use of the key
            // survives.
            BitmapKey key = get();
            key.set(width, height, config);
            return key;
        }

        @Override
        public BitmapKey create() {
            return new BitmapKey(this);
        }
    }

    @VisibleForTesting
    static class BitmapKey implements Poolable {
        public Bitmap.Config config;
        public int height;
        public final BitmapKeyPool pool;
        public int width;

        public BitmapKey(BitmapKeyPool bitmapKeyPool) {
            this.pool = bitmapKeyPool;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public void release() {
            this.pool.offer(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof BitmapKey)) {
                return false;
            }
            BitmapKey bitmapKey = (BitmapKey) obj;
            // Config is compared by reference, which works for enum constants; a null config only
            // equals another null config.
            if (this.width == bitmapKey.width && this.height == bitmapKey.height && this.config == bitmapKey.config) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: width 100, height 50 and a null config give (100*31+50)*31 = 97650, plus 0.
            int result = ((this.width * 31) + this.height) * 31;
            Bitmap.Config config = this.config;
            return result + (config != null ? config.hashCode() : 0);
        }

        @Override
        public String toString() {
            return BitmapAttributeStrategy.describeDimensions(this.width, this.height, this.config);
        }
    }
}
