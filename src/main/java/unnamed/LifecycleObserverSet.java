/*
 * Tracks a set of lifecycle listeners and fans lifecycle events out to them, remembering whether
 * the owner is started or destroyed. Callers drive it through onStart, onStop and onDestroy, and
 * each call updates the shared flags before notifying listeners. A listener added later is
 * immediately told the current state, so late registrants catch up without waiting for the next
 * event.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.util.Util;

/**
 * 用于维护生命周期相互绑定的对象
 */
public class LifecycleObserverSet implements Lifecycle {
    /**
     * Weakly keyed: an observer no longer referenced elsewhere drops out even without
     * removeListener.
     */
    public final Set<LifecycleListener> observers =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

    /**
     * Once set, this is never cleared here, so every later listener added is sent onDestroy at
     * once.
     */
    public boolean isDestroyed;
    public boolean isStarted;


    @Override
    public void removeListener(@NonNull LifecycleListener observer) {
        observers.remove(observer);
    }

    @Override
    public void addListener(@NonNull LifecycleListener observer) {
        observers.add(observer);
        // Replays the current state to the new listener, with destroyed taking priority over
        // started; a fresh set with neither flag set sends onStop.
        if (isDestroyed) {
            observer.onDestroy();
        } else if (isStarted) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    public void onDestroy() {
        isDestroyed = true;
        // Iterates over a Glide snapshot copy, so a listener that adds or removes listeners during
        // its callback does not disturb the loop.
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onDestroy();
        }
    }

    public void onStart() {
        isStarted = true;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStart();
        }
    }

    public void onStop() {
        isStarted = false;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStop();
        }
    }
}
