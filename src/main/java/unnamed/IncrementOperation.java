/*
 * Two-argument Kotlin lambda that ignores the coroutine context element and returns the count plus
 * one, so folding it from 0 over a sequence of elements counts them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;

public final class IncrementOperation extends Lambda implements SuspendFunction2 {
    public static final IncrementOperation INSTANCE = new IncrementOperation();

    public IncrementOperation() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the count from any Number, then boxes the int result again.
        return Integer.valueOf(invoke(((Number) obj).intValue(), (CoroutineContext.Element) obj2));
    }

    public final int invoke(int count, CoroutineContext.Element element) {
        IntrinsicsKt.checkNotNullParameter(element, "<anonymous parameter 1>");
        return count + 1;
    }
}
