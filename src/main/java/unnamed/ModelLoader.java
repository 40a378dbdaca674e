/*
 * Describes a loader that says whether it can handle a model. For a given width, height and
 * options it builds a LoadData that pairs a cache key, optional alternate keys and the fetcher
 * that gets the data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Key;

public interface ModelLoader<Model, Data> {
    boolean handles(@NonNull Model model);

    @Nullable
    LoadData<Data> buildLoadData(
            @NonNull Model model, int width, int height, @NonNull Options options);

    class LoadData<Data> {
        public final Key sourceKey;
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // The single-key form gets an immutable empty list of alternate keys.
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        public LoadData(
                @NonNull Key sourceKey,
                @NonNull List<Key> alternateKeys,
                @NonNull DataFetcher<Data> fetcher) {
            // Each argument goes through checkNotNull, so a LoadData never holds a null key, list
            // or fetcher.
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }
}
