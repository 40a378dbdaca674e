package unnamed;

import com.bumptech.glide.util.Util;
import java.util.Queue;

/**
 * Keeps up to 20 released keys for reuse, so lookups don't allocate a key each time.
 */
public abstract class BaseKeyPool<T extends Poolable> {
    public final Queue<T> keyPool = Util.createQueue(20);

    public T get() {
        T result = keyPool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public void offer(T key) {
        if (keyPool.size() < 20) {
            keyPool.offer(key);
        }
    }

    public abstract T create();
}
