/*
 * Mutable serializable box around one value, printed as that value or "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder4<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
