/*
 * Holds a map of entries and a lazily created process-wide instance. getGlobalInstance builds that
 * instance once, from RegistryFactory when the static useGeneratedRegistry flag is true, otherwise
 * by reusing the shared empty registry, so the flag only matters until the first call succeeds.
 * The no-argument constructor gives a mutable HashMap, while the copy constructor gives a
 * read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ObjectRegistry {

    public final Map<Object, Object> entries;

    public static volatile boolean fullRegistryLoaded = false;

    public static volatile ObjectRegistry globalInstance;

    /**
     * A special instance whose map is empty and not modifiable
     */
    public static final ObjectRegistry EMPTY_REGISTRY = new ObjectRegistry(true);

    public static boolean isFullRegistryLoaded() {
        return fullRegistryLoaded;
    }

    /**
     * Lazily creates the shared instance with double-checked locking
     */
    public static ObjectRegistry getGlobalInstance() {
        // Copying the volatile field to a local means the common path reads it once; the second
        // check inside the lock stops two threads that both saw null from each creating an
        // instance.
        ObjectRegistry instance = globalInstance;
        if (instance == null) {
            synchronized (ObjectRegistry.class) {
                instance = globalInstance;
                if (instance == null) {
                    instance = useGeneratedRegistry ? RegistryFactory.create() : EMPTY_REGISTRY;
                    globalInstance = instance;
                }
            }
        }

        return instance;
    }

    public ObjectRegistry() {
        entries = new HashMap<Object, Object>();
    }

    public ObjectRegistry(ObjectRegistry source) {
        // Identity comparison: only the shared empty instance takes this branch, and any other
        // empty registry is wrapped like the rest.
        if (source == EMPTY_REGISTRY) {
            entries = Collections.emptyMap();
        }
        else {
            // The view cannot be written through but is backed by the source's map, so later
            // changes to the source remain visible here.
            entries = Collections.unmodifiableMap(source.entries);
        }
    }

    @SuppressWarnings("unused")
    public ObjectRegistry(boolean canNotUse) {
        entries = Collections.emptyMap();
    }

    /**
     * Chooses between the factory-created registry and the empty one
     */
    public static boolean useGeneratedRegistry = true;
}
