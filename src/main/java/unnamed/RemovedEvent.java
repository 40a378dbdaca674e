/*
 * Wraps a linked-list node reference to mark it as removed, and prints it as Removed[node].
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 *  标记已被移除的引用对象。
 */
public final class RemovedEvent {
    public final LockFreeLinkedListNode reference;

    public RemovedEvent(LockFreeLinkedListNode ref) {
        // Rejects a null reference at construction.
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        reference = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + reference + "]";
    }
}
