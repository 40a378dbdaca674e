/*
 * Returns a new DefaultClient, typed as Client, on each call.
 */
package unnamed;

public final class ClientFactory {

    public static final Client create() {
        return new DefaultClient();
    }
}
