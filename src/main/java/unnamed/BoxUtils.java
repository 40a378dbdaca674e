/*
 * Wraps primitive boolean and int values in their boxed object types.
 */
package unnamed;

public final class BoxUtils {
    public static final Boolean boxBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    public static final Integer boxInteger(int value) {
        return new Integer(value);
    }
}
