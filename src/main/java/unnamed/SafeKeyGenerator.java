/*
 * Turns cache keys into SHA-256 hex strings, keeping the results in an LRU cache. getSafeKey looks
 * the key up under the cache's lock. On a miss it computes the digest with a MessageDigest
 * borrowed from a thread-safe pool holding up to 10, then stores the result. The lock covers only
 * cache access, so hashing runs outside it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.security.MessageDigest;
import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.Util;

public class SafeKeyGenerator {
    public final LruCache<Key, String> keyCache;
    public final Pools.Pool<PoolableDigest> digestPool;

    public SafeKeyGenerator() {
        this.keyCache = new LruCache<>(1000L);
        // DigestPoolFactory creates digests when the pool is empty; the pool keeps at most 10
        // released ones.
        this.digestPool = FactoryPools.threadSafe(10, new DigestPoolFactory(this));
    }

    public final String computeDigest(Key key) {
        PoolableDigest poolableDigest = digestPool.acquire();
        // acquire must not return null; the factory supplies a new digest when the pool has none.
        Preconditions.checkNotNull(poolableDigest);
        PoolableDigest poolable = poolableDigest;
        try {
            key.updateDiskCacheKey(poolable.messageDigest);
            // digest() also resets the MessageDigest, so a released instance starts clean for the
            // next key.
            return Util.sha256BytesToHex(poolable.messageDigest.digest());
        } finally {
            // The digest goes back to the pool even if updateDiskCacheKey throws.
            digestPool.release(poolable);
        }
    }

    public String getSafeKey(Key listenerKey) {
        String safeKey;
        synchronized (keyCache) {
            safeKey = keyCache.get(listenerKey);
        }
        // Two threads that miss at the same time may both compute the digest. The value is the
        // same, so the second put only overwrites an equal entry.
        if (safeKey == null) {
            safeKey = computeDigest(listenerKey);
        }
        synchronized (keyCache) {
            keyCache.put(listenerKey, safeKey);
        }
        return safeKey;
    }

    static final class PoolableDigest implements FactoryPools.Poolable {
        public final MessageDigest messageDigest;

        @Override
        @NonNull
        public StateVerifier getVerifier() {
            return stateVerifier;
        }

        /**
         * Lets the pool framework check this object's recycled state.
         */
        public final StateVerifier stateVerifier;

        public PoolableDigest(MessageDigest messageDigest) {
            this.stateVerifier = StateVerifier.newInstance();
            this.messageDigest = messageDigest;
        }
    }

}
