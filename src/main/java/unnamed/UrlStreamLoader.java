/*
 * Glide model loader for URL models. It hands each load to a delegate loader for GlideUrl to
 * InputStream. The nested factory gets that delegate from the multi-factory when Glide builds this
 * loader, so this class adds only the wrapping step.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Adapts java.net.URL models by wrapping them in GlideUrl and delegating the loading.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> modelLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height,
                                               @NonNull Options options) {
        // Width, height and options pass through unchanged; the delegate decides the cache key and
        // the fetcher.
        return modelLoader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Claims every URL without asking the delegate's handles.
        return true;
    }

    public static class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is the loader registered for GlideUrl to InputStream.
            return new UrlStreamLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        /**
         * Empty because the factory keeps no state to release.
         */
        @Override
        public void teardown() {
        }
    }

}
