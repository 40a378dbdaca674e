/*
 * Caches values by model plus width and height in an LRU cache, using pooled ModelKey objects so
 * lookups need not allocate a new key. get borrows a key, queries with it and returns it to the
 * pool. put borrows a key and leaves it with the cache as the stored key. Key equality and hashing
 * combine all three fields.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Queue;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

public class ModelCache<A, B> {

    public final LruCache<ModelKey<A>, B> cache;

    public ModelCache(long size) {
        cache = new ResourceReleaser(this, size);
    }

    /**
     * Returns an item from the cache by the given model.
     *
     * @param model  Model
     * @param width  Width
     * @param height Height
     */
    @Nullable
    public B get(A model, int width, int height) {
        ModelKey<A> key = ModelKey.obtain(model, width, height);
        B result = cache.get(key);
        // The key goes back to the pool once the lookup has compared it. It must not be used
        // afterward, because the pool may hand it out again.
        key.release();
        return result;
    }

    /**
     * Put an item into the cache at the given width and height.
     *
     * @param model  Model
     * @param width  Width
     * @param height Height
     * @param b      Data
     */
    public void put(A model, int width, int height, B b) {
        ModelKey<A> key = ModelKey.obtain(model, width, height);
        // Not released: the cache now holds this key, and pooling it would let a later obtain
        // overwrite the key of a stored entry.
        cache.put(key, b);
    }

    @VisibleForTesting
    static final class ModelKey<A> {
        /**
         * Shared by every cache and guarded by synchronizing on the queue itself; it starts with
         * capacity zero and grows as keys are released.
         */
        public static final Queue<ModelKey<?>> KEY_POOL = Util.createQueue(0);
        public A model;
        public int width;
        public int height;

        public ModelKey() {}

        @SuppressWarnings("unchecked")
        public static <A> ModelKey<A> obtain(A model, int width, int height) {
            ModelKey<A> result;
            synchronized (KEY_POOL) {
                result = (ModelKey<A>) KEY_POOL.poll();
            }
            // A pooled key is reused when one is available, otherwise a new one is made; either
            // way init overwrites all three fields.
            ModelKey<A> key = result == null ? new ModelKey<A>() : result;

            key.init(model, width, height);
            return key;
        }

        public final void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public void release() {
            final Queue<ModelKey<?>> pool = KEY_POOL;
            synchronized (pool) {
                pool.offer(this);
            }
        }

        @Override
        public boolean equals(Object object) {
            if (object instanceof ModelKey) {
                ModelKey<?> other = (ModelKey<?>) object;
                // Models must be non-null, because equals and hashCode call methods on them.
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: height 2 and width 3 give 31*2 + 3 = 65, then 31*65 plus the model's hash.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}
