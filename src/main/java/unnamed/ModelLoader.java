package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.util.Preconditions;

/**
 * Turns a model into a source key plus a fetcher for its data; handles tells whether this loader
 * accepts the model at all.
 */
public interface ModelLoader<Model, Data> {
    boolean handles(@NonNull Model model);

    /**
     * May return null when no load data can be built for this model, size and options.
     */
    @Nullable
    LoadData<Data> buildLoadData(
            @NonNull Model model, int width, int height, @NonNull DecodeOptions options);

    class LoadData<Data> {
        public final ListenerKey sourceKey;
        public final List<ListenerKey> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull ListenerKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // No alternate keys: the shared empty list is immutable and must not be added to.
            this(sourceKey, Collections.<ListenerKey>emptyList(), fetcher);
        }

        public LoadData(
                @NonNull ListenerKey sourceKey,
                @NonNull List<ListenerKey> alternateKeys,
                @NonNull DataFetcher<Data> fetcher) {
            // Every argument is null-checked here, so all three fields are never null.
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }
}
