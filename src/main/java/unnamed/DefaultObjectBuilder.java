package unnamed;

import com.bumptech.glide.GlideBuilder;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class DefaultObjectBuilder implements Glide.RequestOptionsFactory {
    public final GlideBuilder builder;
    public final RequestOptions fallbackInstance;

    public DefaultObjectBuilder(GlideBuilder builder, RequestOptions fallbackInstance) {
        this.builder = builder;
        this.fallbackInstance = fallbackInstance;
    }

    @NonNull
    @Override
    public RequestOptions build() {
        // Returns the supplied fallback when it is non-null. Otherwise every call creates a fresh
        // RequestOptions.
        return fallbackInstance != null ? fallbackInstance : new RequestOptions();
    }
}
