/*
 * Contract keyed by Glide Key: callers register a RequestListener, report position changes and
 * completion, and look up or replace the Glide Resource held for a key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

public interface PageRequestCallback {

    void addListener(@NonNull RequestListener listener);

    void onPositionChanged(int position);

    void onCompleted();

    @Nullable
    Resource<?> getRequest(@NonNull Key position);

    /**
     * Both the passed thumbnail and the returned Resource may be null.
     */
    @Nullable
    Resource<?> replaceRequest(@NonNull Key position, @Nullable Resource<?> thumbnail);

    interface RequestListener {
        void onRequestChanged(@NonNull Resource<?> changedRequest);
    }
}
