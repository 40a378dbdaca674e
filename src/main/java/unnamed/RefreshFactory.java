/*
 * Singleton that hands out a ToggleTransformer for API response streams, built with the given
 * refresh flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.ObservableTransformer;

import io.reactivex.ObservableTransformer;

public final class RefreshFactory {

    public static final RefreshFactory INSTANCE = new RefreshFactory();

    @NonNull
    public final <T extends ApiResponse<?>> ObservableTransformer<T, T> setRefresh(boolean toRefresh) {
        return new ToggleTransformer<>(toRefresh);
    }
}
