/*
 * Takes a millisecond timeout and a Kotlin continuation to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface DelayFunction {
    void delay(long timeoutMillis, Continuation<? super Unit> continuation);
}
