package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Tags of the dialogs now showing, so a tag is shown once at a time.
 */
public final class DialogTagManager {
    public static final DialogTagManager INSTANCE = new DialogTagManager();
    public final Set<String> tags = new HashSet<>();

    public static DialogTagManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean get(String tag) {
        return tags.contains(tag);
    }

    public synchronized void put(String tag) {
        tags.add(tag);
    }

    public synchronized void remove(String tag) {
        tags.remove(tag);
    }
}
