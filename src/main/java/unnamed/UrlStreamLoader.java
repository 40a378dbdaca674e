package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Adapts java.net.URL models by wrapping them in ImageUrl and delegating the loading.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<ImageUrl, InputStream> modelLoader;

    public UrlStreamLoader(ModelLoader<ImageUrl, InputStream> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height,
                                               @NonNull DecodeOptions options) {
        return modelLoader.buildLoadData(new ImageUrl(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Every URL is accepted; the delegate decides whether loading succeeds.
        return true;
    }

    public static class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelFactory multiFactory) {
            // The delegate is the loader registered for ImageUrl to InputStream.
            return new UrlStreamLoader(multiFactory.build(ImageUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

}
