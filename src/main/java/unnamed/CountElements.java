/*
 * Supplies a stateless two-argument step that takes an accumulator and one coroutine context
 * element, counting ContextElement entries in an Integer; INSTANCE is the single shared copy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;

public final class CountElements extends Lambda<Object> implements SuspendFunction2<Object, CoroutineContext.Element, Object> {
    public static final CountElements INSTANCE = new CountElements();

    public CountElements() {
        super(2);
    }

    // Increments the running count for each ContextElement; a count of zero yields the element itself.
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, CoroutineContext.Element element) {
        Object element2 = element;
        IntrinsicsKt.checkNotNullParameter(element, "element");
        if (element instanceof ContextElement) {
            int i = 1;
            boolean z = obj instanceof Integer;
            Object obj2 = obj;
            if (!z) {
                obj2 = null;
            }
            Integer num = (Integer) obj2;
            if (num != null) {
                i = num.intValue();
            }
            // Worked cases: accumulator 3 gives 4; a non-Integer accumulator starts i at 1 and
            // gives 2; accumulator 0 returns the element itself.
            element2 = i != 0 ? Integer.valueOf(i + 1) : element;
        } else {
            element2 = obj;
        }
        return element2;
    }
}
