package unnamed;

import androidx.annotation.NonNull;

public class LifecycleAdapter implements LifecycleDispatcher {

    @Override
    public void dispatchStart(@NonNull LifecycleListener hookInfo) {
        hookInfo.onStart();
    }

    /**
     * Stop is deliberately not forwarded; only start reaches the listener.
     */
    @Override
    public void dispatchStop(@NonNull LifecycleListener hookInfo) {

    }

}
