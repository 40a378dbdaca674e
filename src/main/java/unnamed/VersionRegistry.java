/*
 * A single shared object owns a mutable set of VersionedLibrary entries, and readers get a
 * snapshot instead of the live set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of library versions that are not registered as components.
 */
public final class VersionRegistry {
    public static final VersionRegistry INSTANCE = new VersionRegistry();
    public final Set<VersionedLibrary> dependencies = new HashSet<>();

    public static VersionRegistry getInstance() {
        return INSTANCE;
    }

    public Set<VersionedLibrary> getDependencies() {
        // The copy is made while holding the set's own lock, and the returned view cannot be
        // modified.
        synchronized (this.dependencies) {
            return Collections.unmodifiableSet(new HashSet<>(this.dependencies));
        }
    }
}
