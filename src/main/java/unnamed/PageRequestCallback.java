package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PageRequestCallback {

    void addListener(@NonNull RequestListener listener);

    void onPositionChanged(int position);

    void onCompleted();

    /**
     * Lookups may return null; replaceRequest also accepts null as the new value.
     */
    @Nullable
    DecodeResult<?> getRequest(@NonNull ListenerKey position);

    @Nullable
    DecodeResult<?> replaceRequest(@NonNull ListenerKey position, @Nullable DecodeResult<?> thumbnail);

    interface RequestListener {
        void onRequestChanged(@NonNull DecodeResult<?> changedRequest);
    }
}
