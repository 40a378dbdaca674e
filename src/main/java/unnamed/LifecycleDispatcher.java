package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * Passes lifecycle start and stop on to a listener.
 */
public interface LifecycleDispatcher {
    void dispatchStart(@NonNull LifecycleListener hookInfo);

    void dispatchStop(@NonNull LifecycleListener hookInfo);
}
