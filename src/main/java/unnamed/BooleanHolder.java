/*
 * Wraps one mutable, nullable Boolean; both accessors read or write the same public field.
 */
package unnamed;

public final class BooleanHolder {
    public Boolean value;

    public final Boolean isEmpty() {
        // Returns the stored value unchanged, so it is null until setValue runs.
        return this.value;
    }

    public final void setValue(Boolean bool) {
        this.value = bool;
    }
}
