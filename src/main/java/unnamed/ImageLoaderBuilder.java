package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Builder that configures an {@link ImageLoader} together with its {@link ImageEngine} and
 * {@link RequestManagerRegistry}.
 */
public final class ImageLoaderBuilder {
    /**
     * The ArrayMap is handed to ImageLoader as it is.
     */
    public final Map<Class<?>, ValueTranscoder<?, ?>> transcoderFactories = new ArrayMap<>();
    public TaskExecutor sourceExecutor;
    public TaskExecutor diskCacheExecutor;
    public TaskExecutor animationExecutor;
    public ImageEngine engine;
    public MemorySizePlanner memorySizeCalculator;
    public BitmapCachePool bitmapPool;
    public ArrayPool arrayPool;
    public ResourceMemoryCache memoryCache;
    public DiskStore.Factory diskCacheFactory;
    @Nullable
    public RequestManagerRegistry.RequestListenerCallback requestListener;
    public NetworkMonitorFactory connectivityMonitorFactory;
    /**
     * This default is replaced by setRequestOptionsFactory or setDefaultRequestOptions; whichever
     * is called last wins.
     */
    public ImageLoader.ComponentBuilder requestOptionsFactory = new DefaultRequestOptionsFactory(this);
    public boolean isLoggingEnabled;
    public int logLevel = Log.INFO;
    @Nullable
    public List<LoadListener<Object>> defaultRequestListeners;
    public boolean allowHardwareDecoding;
    public boolean isActiveResourcesEnabled;

    /**
     * Each unset component gets a default, and fields that were set are used unchanged. Defaults
     * are stored back into the fields, so a second build reuses them.
     */
    @NonNull
    public ImageLoader build(@NonNull Context context) {
        if (sourceExecutor == null) {
            sourceExecutor = TaskExecutor.newSourceExecutor();
        }
        if (diskCacheExecutor == null) {
            diskCacheExecutor = TaskExecutor.newDiskCacheExecutor();
        }
        if (animationExecutor == null) {
            animationExecutor = TaskExecutor.newAnimationExecutor();
        }
        // This must be resolved before the pools and the memory cache, which take their sizes from
        // it.
        if (memorySizeCalculator == null) {
            memorySizeCalculator = new MemorySizePlanner.Builder(context).build();
        }
        if (connectivityMonitorFactory == null) {
            connectivityMonitorFactory = new DefaultNetworkMonitorFactory();
        }
        if (bitmapPool == null) {
            int size = memorySizeCalculator.getBitmapPoolSize();
            // A size of zero or less leaves no room for pooling, so an empty pool is used instead
            // of an LRU pool.
            if (size > 0) {
                bitmapPool = new LruBitmapCachePool(size);
            } else {
                bitmapPool = new EmptyBitmapPool();
            }
        }
        if (arrayPool == null) {
            arrayPool = new LruBufferPool(memorySizeCalculator.getArrayPoolSize());
        }
        if (memoryCache == null) {
            memoryCache = new LruMemoryCache(memorySizeCalculator.getMemoryCacheSize());
        }
        if (diskCacheFactory == null) {
            diskCacheFactory = new InternalDiskCacheFactory(context);
        }
        // A preset engine is kept as it is. In that case the disk cache factory and executors
        // resolved above reach no engine, though memoryCache still goes to ImageLoader.
        if (engine == null) {
            engine =
                    new ImageEngine(
                            memoryCache,
                            diskCacheFactory,
                            diskCacheExecutor,
                            sourceExecutor,
                            TaskExecutor.newUnlimitedExecutor(),
                            animationExecutor,
                            isActiveResourcesEnabled);
        }

        // The list is wrapped read-only. Because the wrapper is a view, later changes to the
        // caller's list still show through it.
        if (defaultRequestListeners == null) {
            defaultRequestListeners = Collections.emptyList();
        } else {
            defaultRequestListeners = Collections.unmodifiableList(defaultRequestListeners);
        }

        // A new registry is made on every build, with a listener that may be null.
        RequestManagerRegistry requestManager = new RequestManagerRegistry(requestListener);

        return new ImageLoader(
                context,
                engine,
                memoryCache,
                bitmapPool,
                arrayPool,
                requestManager,
                connectivityMonitorFactory,
                logLevel,
                requestOptionsFactory,
                transcoderFactories,
                defaultRequestListeners,
                allowHardwareDecoding,
                isLoggingEnabled);
    }

    /**
     * Sets the in-memory cache that the {@link ImageEngine} uses for loaded resources.
     *
     * @param memoryCache A {@link ResourceMemoryCache} or {@code null} to use the default one.
     */
    @NonNull
    public ImageLoaderBuilder setMemoryCache(@Nullable ResourceMemoryCache memoryCache) {
        // Passing null makes build create a default LRU cache sized by the memory size planner.
        this.memoryCache = memoryCache;
        return this;
    }

    /**
     * Sets the minimum log level.
     * <p>
     * <p>By default this is set to {@link Log#INFO}.
     *
     * @param logLevel One of {@link Log#VERBOSE}, {@link Log#DEBUG}, {@link Log#INFO}, {@link
     *                 Log#WARN}, or {@link Log#ERROR}.
     */
    @NonNull
    public ImageLoaderBuilder setLogLevel(int logLevel) {
        // Accepts Log.VERBOSE (2) through Log.ERROR (6) inclusive; for example, Log.ASSERT (7)
        // throws.
        if (logLevel < Log.VERBOSE || logLevel > Log.ERROR) {
            throw new IllegalArgumentException(
                    "Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        this.logLevel = logLevel;
        return this;
    }

    /**
     * Sets the factory used to create disk caches for the {@link ImageEngine}.
     * Only used when no engine has been set.
     */
    @NonNull
    public ImageLoaderBuilder setDiskCacheFactory(@Nullable DiskStore.Factory factory) {
        this.diskCacheFactory = factory;
        return this;
    }

    /**
     * Uses the given options as the default options for every request.
     */
    @NonNull
    public ImageLoaderBuilder setDefaultRequestOptions(@Nullable LoadOptions options) {
        // Replaces any request options factory set earlier.
        setRequestOptionsFactory(new FixedOptionsFactory(this, options));
        return this;
    }

    /**
     * Sets the factory that creates the default request options.
     *
     * @param factory A non-null options factory
     */
    @NonNull
    public ImageLoaderBuilder setRequestOptionsFactory(
            @NonNull ImageLoader.ComponentBuilder factory) {
        requestOptionsFactory = ArgumentChecks.checkNotNull(factory);
        return this;
    }

    /**
     * Unlike the other setters, this one returns nothing and cannot be chained.
     */
    public void setRequestListener(@Nullable RequestManagerRegistry.RequestListenerCallback requestListener) {
        this.requestListener = requestListener;
    }

}
