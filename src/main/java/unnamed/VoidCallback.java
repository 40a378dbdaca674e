/*
 * A result callback whose onResult ignores the result.
 */
package unnamed;

public final class VoidCallback implements ResultCallback5<Void> {
    @Override
    public void onResult(Void result) {
    }
}
