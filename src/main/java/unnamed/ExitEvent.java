package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Posted when a match screen closes; isTimeout tells whether it closed because its time ran out.
 */
public final class ExitEvent {
    public final boolean isTimeout;

    public ExitEvent(boolean isTimeout) {
        this.isTimeout = isTimeout;
    }

    /**
     * Default-argument bridge: bit 0 of mask means isTimeout was left out and is false.
     */
    public ExitEvent(boolean isTimeout, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && isTimeout);
    }

    public ExitEvent() {
        this(false);
    }
}
