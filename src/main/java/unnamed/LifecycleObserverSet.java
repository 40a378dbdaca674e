package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.lifecycle.LifecycleObserver;

/**
 * 用于维护生命周期相互绑定的对象
 */
public class LifecycleObserverSet implements LifecycleObserverRegistry {
    /**
     * Weakly keyed: an observer no longer referenced elsewhere drops out even without
     * removeObserver.
     */
    public final Set<LifecycleObserver> observers =
            Collections.newSetFromMap(new WeakHashMap<LifecycleObserver, Boolean>());

    public boolean isDestroyed;
    public boolean isStarted;


    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        // A late observer gets the current state at once: destroyed beats started, otherwise it is
        // told stopped.
        observers.add(observer);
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
        // Iterates a copy so observers may add or remove themselves inside the callback.
        for (LifecycleObserver observer : SetUtil.copyOf(observers)) {
            observer.onDestroy();
        }
    }

    public void onStart() {
        isStarted = true;
        for (LifecycleObserver observer : SetUtil.copyOf(observers)) {
            observer.onStart();
        }
    }

    public void onStop() {
        isStarted = false;
        for (LifecycleObserver observer : SetUtil.copyOf(observers)) {
            observer.onStop();
        }
    }
}
