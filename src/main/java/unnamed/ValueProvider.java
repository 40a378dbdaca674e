/*
 * Looks up a CacheValue by string key; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ValueProvider {
    @Nullable
    CacheValue get(String str);
}
