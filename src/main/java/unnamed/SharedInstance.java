/*
 * Final class that exposes one eagerly created instance through INSTANCE.
 */
package unnamed;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
