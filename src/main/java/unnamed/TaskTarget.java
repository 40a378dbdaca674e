package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Task;

/**
 * Receives a finished task together with the pair it was started for.
 */
public interface TaskTarget {
    void handleResult(Pair pair, Task task);
}
