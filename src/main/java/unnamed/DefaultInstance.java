/*
 * Shared default value created once at class load, where any two DefaultInstance objects compare
 * equal and share one hash taken from the class.
 */
package unnamed;

public final class DefaultInstance extends BaseDefaultValue {
    public static final DefaultInstance INSTANCE;

    static {
        DefaultInstance ins = new DefaultInstance();
        INSTANCE = ins;
    }

    @Deprecated
    public DefaultInstance() {
    }

    @Override
    public boolean equals(Object v) {
        return this == v || v instanceof DefaultInstance;
    }

    @Override
    public int hashCode() {
        return DefaultInstance.class.hashCode();
    }
}
