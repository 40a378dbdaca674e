/*
 * Supplies a new SHA-256 MessageDigest, wrapped as PoolableDigest, each time the Glide factory
 * pool asks for a fresh instance.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the SHA-256 digests SafeKeyGenerator pools.
 */
public class DigestPoolFactory implements FactoryPools.Factory<SafeKeyGenerator.PoolableDigest> {
    public final SafeKeyGenerator generator;

    public DigestPoolFactory(SafeKeyGenerator generator) {
        this.generator = generator;
    }

    @Override
    public SafeKeyGenerator.PoolableDigest create() {
        // Every Java platform must provide SHA-256, so the catch is reached only on a broken
        // runtime; it rethrows unchecked because create cannot declare the checked exception.
        try {
            return new SafeKeyGenerator.PoolableDigest(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
