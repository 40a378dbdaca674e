/*
 * Holds one global SharedInstance. getInstance returns null until some code assigns the field.
 */
package unnamed;

public final class InstanceHolder {
    public static SharedInstance instance;

    public static final SharedInstance getInstance() {
        return instance;
    }
}
