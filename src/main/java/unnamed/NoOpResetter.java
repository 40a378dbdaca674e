package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.util.pool.FactoryPools;

/**
 * A {@link FactoryPools.Resetter} implementation that leaves the object unchanged.
 */
public class NoOpResetter implements FactoryPools.Resetter<Object> {
    /**
     * Objects come back exactly as they were, keeping any earlier state.
     */
    @Override public void reset(@NonNull Object object) {
        // Do nothing.
    }
}
