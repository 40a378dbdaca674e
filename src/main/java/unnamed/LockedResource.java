package unnamed;

import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.pool.FactoryPools;

/**
 * A pooled holder for one resource while it is in use.
 */
public final class LockedResource<Z> implements FactoryPools.Poolable {
    public final StateVerifier stateVerifier = StateVerifier.newInstance();

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }
}
