/*
 * Source callback that pushes values through the given Emitter and may throw.
 */
package unnamed;

import io.reactivex.Emitter;

public interface Subscriber<T> {
  void subscribe(Emitter<T> emitter) throws Exception;
}
