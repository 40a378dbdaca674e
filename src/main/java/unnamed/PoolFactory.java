package unnamed;

/**
 * Hands out a fresh Poolable on every create call and keeps no reference to it.
 */
public class PoolFactory implements ObjectFactory.Factory<Poolable<?>> {

    @Override
    public Poolable<?> create() {
        return new Poolable<>();
    }
}
