/*
 * Node for a coroutines lock-free linked list that also acts as a one-argument function;
 * subclasses supply the handling of a Throwable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class ThrowableHandler extends LockFreeLinkedListNode implements Function1 {

    public abstract void invoke(Throwable th);
}
