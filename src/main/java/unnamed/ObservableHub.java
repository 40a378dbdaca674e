/*
 * Holds one Clock, given either through the constructor or through from, which does the same.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Hub built around one item model.
 */
public final class ObservableHub {
    public final Clock item;

    public ObservableHub(Clock item) {
        this.item = item;
    }

    public static ObservableHub from(Clock item) {
        return new ObservableHub(item);
    }
}
