/*
 * Forwards start events to a Glide LifecycleListener by calling onStart; stop events never reach
 * the listener.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;

public class LifecycleAdapter implements LifecycleDispatcher {

    @Override
    public void dispatchStart(@NonNull LifecycleListener hookInfo) {
        hookInfo.onStart();
    }

    @Override
    public void dispatchStop(@NonNull LifecycleListener hookInfo) {

    }

}
