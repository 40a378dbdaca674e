/*
 * Cleans up each pending buffer entry in the registry, passing true to each cleanup, and clears
 * the registry's running flag when the loop ends.
 */
package unnamed;

import java.util.Iterator;

public final class BufferCleanupTask implements Runnable {
    @Override
    public void run() {
        try {
            for (Iterator iterator = BufferRegistry.pendingBuffers.iterator(); iterator.hasNext();) {
                BufferRegistry.Entry buffer = (BufferRegistry.Entry) iterator.next();
                BufferRegistry.Entry.cleanup(buffer, true);
            }
        } finally {
            // This sits in finally, so the flag is reset even when a cleanup throws partway
            // through the set.
            BufferRegistry.runningFlag().set(false);
        }
    }
}
