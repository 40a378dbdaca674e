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

/**
 * Application-scoped holder of what image requests share: options, registry, target factory,
 * transcoders, default listeners, engine and log level.
 */
public class ImageLoaderContext extends ContextWrapper {

    /**
     * Fallback that getFactoryFor returns when no key in transcoderMap matches, so callers never
     * receive null.
     */
    @VisibleForTesting
    public static final ValueTranscoder<?, ?> placeholderTranscoder =
            new ImageRequestBuilder<>();
    public final ArrayPool globalOptions;
    public final Registry registry;
    public final ViewTargetFactory viewTargetFactory;
    public final ComponentFactory2.ComponentBuilder componentFactory;
    public final Map<Class<?>, ValueTranscoder<?, ?>> transcoderMap;
    public final List<RequestListener<Object>> defaultRequestListeners;
    public final ImageEngine engine;
    public final boolean asyncEnabled;
    public final int logLevel;

    @GuardedBy("this")
    @Nullable
    public ComponentLock cachedComponent;

    public ImageLoaderContext(
            @NonNull Context context,
            @NonNull ArrayPool globalOptions,
            @NonNull Registry registry,
            @NonNull ViewTargetFactory viewTargetFactory,
            @NonNull ComponentFactory2.ComponentBuilder componentFactory,
            @NonNull Map<Class<?>, ValueTranscoder<?, ?>> transcoderMap,
            @NonNull List<RequestListener<Object>> defaultRequestListeners,
            @NonNull ImageEngine engine,
            boolean isAsyncEnabled,
            int logLevel) {
        // Keeps the application context rather than the given one, so this long-lived object does
        // not hold a shorter-lived context such as an Activity.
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
    public ImageEngine getEngine() {
        return engine;
    }

    @NonNull
    public ArrayPool getGlobalOptions() {
        return globalOptions;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T> ValueTranscoder<?, T> getFactoryFor(@NonNull Class<T> clazz) {
        // Exact class match wins. Otherwise any key that is a supertype of clazz matches. If
        // several do, the last one in the map's iteration order is used.
        ValueTranscoder<?, ?> result = transcoderMap.get(clazz);
        if (result == null) {
            for (Map.Entry<Class<?>, ValueTranscoder<?, ?>> entry : transcoderMap.entrySet()) {
                if (entry.getKey().isAssignableFrom(clazz)) {
                    result = entry.getValue();
                }
            }
        }

        return result == null ? (ValueTranscoder<?, T>) placeholderTranscoder : (ValueTranscoder<?, T>) result;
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
     * Builds and locks the component only on the first call, then returns the cached one.
     * Synchronized so concurrent first calls cannot build two.
     */
    public synchronized ComponentLock lockComponent() {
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
        return viewTargetFactory.build(imageView, transcodeClass);
    }
}
