package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 *  标记已被移除的引用对象。
 */
public final class RemovedEvent {
    /**
     * Non-null, checked in the constructor; printed as Removed[reference].
     */
    public final ObjectReference reference;

    public RemovedEvent(ObjectReference ref) {
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        reference = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + reference + "]";
    }
}
