/*
 * A result callback for Void results that ignores every result it receives.
 */
package unnamed;

public final class VoidConsumer implements ResultCallback5<Void> {

  @Override
  public void onResult(Void it) {}
}
