/*
 * Stores one value, possibly null, in a final field set once.
 */
package unnamed;

/**
 * Holds one value.
 */
public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
