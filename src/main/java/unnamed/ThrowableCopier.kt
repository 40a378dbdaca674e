/*
 * Copies a throwable by calling a (message, cause) constructor reflectively, returning null if the
 * call or the cast fails.
 */
package unnamed

import java.lang.reflect.Constructor

/**
 * 复制异常
 */
internal class ThrowableCopier(val constructor: Constructor<*>) :
  (Throwable) -> Throwable? {

  override fun invoke(e: Throwable): Throwable? {
    return runCatching {
      constructor.newInstance(e.message, e) as Throwable
    }.getOrNull()
  }

}
