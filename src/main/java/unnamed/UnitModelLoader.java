/*
 * Glide ModelLoader that passes each model through unchanged as its own data. buildLoadData pairs
 * an ObjectKey of the model with a fetcher that hands the model straight to the callback, with no
 * fetching or decoding step. One shared loader and one shared factory serve every type through
 * unchecked casts, which is sound because neither stores anything of the model type.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.DataFetcher;

public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {

    public static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    @Deprecated
    public UnitModelLoader() {
    }

    public static <T> UnitModelLoader<T> getInstance() {
        return (UnitModelLoader<T>) INSTANCE;
    }

    @Override
    public LoadData<Model> buildLoadData(
            @NonNull Model model, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored; the data is the model itself.
        return new LoadData<Model>(new ObjectKey(model), new UnitDataFetcher<Model>(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Handles all models
        return true;
    }

    public static class UnitModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {

        public static final UnitModelLoaderFactory<?> FACTORY = new UnitModelLoaderFactory<>();

        @Deprecated
        public UnitModelLoaderFactory() {
        }

        @SuppressWarnings("unchecked")
        public static <T> UnitModelLoaderFactory<T> getInstance() {
            return (UnitModelLoaderFactory<T>) FACTORY;
        }

        @NonNull
        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            // Returns the shared loader and does not use multiFactory.
            return UnitModelLoader.getInstance();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * loadData delivers the model synchronously, so cancel and cleanup have nothing to stop or
     * release.
     */
    private static class UnitDataFetcher<Model> implements DataFetcher<Model> {
        public final Model resource;

        public UnitDataFetcher(Model resource) {
            this.resource = resource;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataCallback<? super Model> callback) {
            callback.onDataReady(resource);
        }

        @Override
        public void cleanup() {
            // Do nothing
        }

        @Override
        public void cancel() {
            // Do nothing
        }

        @NonNull
        @Override
        public Class<Model> getDataClass() {
            // The class comes from the model at run time, so it can be a subclass of Model.
            return (Class<Model>) resource.getClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
