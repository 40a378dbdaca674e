/*
 * Thread-safe static state: pendingBuffers is a concurrent set, usable from any thread, and
 * running is an AtomicBoolean reached only through runningFlag.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Buffers waiting to be cleaned up, and whether a cleanup is running.
 */
public final class BufferRegistry {
    public static final Set<Entry> pendingBuffers = ConcurrentHashMap.newKeySet();
    private static final AtomicBoolean running = new AtomicBoolean();

    public static AtomicBoolean runningFlag() {
        return running;
    }

    public abstract static class Entry {
        public abstract void cleanup(boolean force);

        /**
         * Calls the entry's own cleanup with the same flag.
         */
        public static void cleanup(Entry entry, boolean force) {
            entry.cleanup(force);
        }
    }
}
