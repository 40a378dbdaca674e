package unnamed;

import androidx.annotation.NonNull;

/**
 * A {@link ObjectFactory.Resetter} implementation that leaves the object unchanged.
 */
public class NoOpResetter implements ObjectFactory.Resetter<Object> {
    /**
     * Objects come back exactly as they were, keeping any earlier state.
     */
    @Override public void reset(@NonNull Object object) {
        // Do nothing.
    }
}
