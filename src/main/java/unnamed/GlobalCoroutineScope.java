/*
 * Supplies one shared CoroutineScope with no job or dispatcher, so coroutines started from it have
 * no parent to cancel them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

/**
 * A global scope whose coroutine context is empty.
 */
public final class GlobalCoroutineScope implements CoroutineScope {
  public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

  @Override
  public CoroutineContext getCoroutineContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
