package unnamed;

import androidx.annotation.NonNull;

public final class RefreshFactory {

    public static final RefreshFactory INSTANCE = new RefreshFactory();

    @NonNull
    public final <T extends ApiResponse<?>> RefreshTransformer<T, T> setRefresh(boolean toRefresh) {
        return new ToggleTransformer<>(toRefresh);
    }
}
