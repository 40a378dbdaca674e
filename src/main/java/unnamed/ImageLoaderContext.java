/*
 * Holds the shared pieces an image load needs: engine, registry, array pool, view target factory,
 * default listeners and per-class transition options, on top of the application context. Most
 * accessors are plain getters. The exceptions are getFactoryFor, which resolves transition options
 * by exact class and then by supertype, and lockComponent, which builds the default RequestOptions
 * once and reuses it. Every field is final except the lazily built cachedComponent.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.load.engine.Engine;

public class ImageLoaderContext extends ContextWrapper {

    /**
     * Returned by getFactoryFor whenever no map key matches the requested class, exactly or as a
     * supertype.
     */
    @VisibleForTesting
    public static final TransitionOptions<?, ?> placeholderTranscoder =
            new ImageRequestBuilder<>();
    public final ArrayPool globalOptions;
    public final Registry registry;
    public final ImageViewTargetFactory viewTargetFactory;
    public final Glide.RequestOptionsFactory componentFactory;
    public final Map<Class<?>, TransitionOptions<?, ?>> transcoderMap;
    public final List<RequestListener<Object>> defaultRequestListeners;
    public final Engine engine;
    public final boolean asyncEnabled;
    public final int logLevel;

    /**
     * Written only inside the synchronized lockComponent, and null until its first call.
     */
    @GuardedBy("this")
    @Nullable
    public RequestOptions cachedComponent;

    public ImageLoaderContext(
            @NonNull Context context,
            @NonNull ArrayPool globalOptions,
            @NonNull Registry registry,
            @NonNull ImageViewTargetFactory viewTargetFactory,
            @NonNull Glide.RequestOptionsFactory componentFactory,
            @NonNull Map<Class<?>, TransitionOptions<?, ?>> transcoderMap,
            @NonNull List<RequestListener<Object>> defaultRequestListeners,
            @NonNull Engine engine,
            boolean isAsyncEnabled,
            int logLevel) {
        // The wrapper's base is the application context rather than the given one, so a passed
        // Activity is not retained by this object.
        super(context.getApplicationContext());

        this.globalOptions = globalOptions;
        this.registry = registry;
        this.viewTargetFactory = viewTargetFactory;
        this.componentFactory = componentFactory;
        this.defaultRequestListeners = defaultRequestListeners;
        this.transcoderMap = transcoderMap;
        this.engine = engine;
        this.asyncEnabled = isAsyncEnabled;
        this.logLevel = logLevel;
    }

    @NonNull
    public Engine getEngine() {
        return engine;
    }

    @NonNull
    public ArrayPool getGlobalOptions() {
        return globalOptions;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T> TransitionOptions<?, T> getFactoryFor(@NonNull Class<T> clazz) {
        // Example: with keys Drawable and Object, a request for BitmapDrawable has no exact entry,
        // so the loop checks supertypes; both keys match and, since the loop never breaks, the
        // value reached last in the map's iteration order wins.
        TransitionOptions<?, ?> result = transcoderMap.get(clazz);
        if (result == null) {
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : transcoderMap.entrySet()) {
                if (entry.getKey().isAssignableFrom(clazz)) {
                    result = entry.getValue();
                }
            }
        }

        return result == null ? (TransitionOptions<?, T>) placeholderTranscoder : (TransitionOptions<?, T>) result;
    }

    public List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    public int getLogLevel() {
        return logLevel;
    }

    @NonNull
    public Registry getRegistry() {
        return registry;
    }

    /**
     * The first call builds options from componentFactory and locks them; later calls, from any
     * thread, get that same instance.
     */
    public synchronized RequestOptions lockComponent() {
        if (cachedComponent == null) {
            cachedComponent = componentFactory.build().lock();
        }
        return cachedComponent;
    }

    public boolean isAsyncEnabled() {
        return asyncEnabled;
    }

    @NonNull
    public <X> ViewTarget<ImageView, X> buildTarget(
            @NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        // Delegates entirely to the factory given at construction.
        return viewTargetFactory.buildTarget(imageView, transcodeClass);
    }
}
