package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Hands out a fresh LockedResource on every create call and keeps no reference to it.
 */
public class PoolFactory implements FactoryPools.Factory<LockedResource<?>> {

    @Override
    public LockedResource<?> create() {
        return new LockedResource<>();
    }
}
