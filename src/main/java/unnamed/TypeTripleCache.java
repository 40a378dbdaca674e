package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Maps a triple of classes to a load path. Every map access locks on cache.
 */
public class TypeTripleCache {

    // Кэш для хранения загрузчиков ресурсов
    public final ArrayMap<MultiClassKey, ResourceLoadPath<?, ?, ?>> cache = new ArrayMap<>();

    // "Пустой" загрузчик, используется для обозначения отсутствия подходящего загрузчика
    public static final ResourceLoadPath<?, ?, ?> emptyLoadPath;

    static {
        List list = Collections.emptyList();
        LoaderEntry entry = new LoaderEntry<>(Object.class, Object.class, Object.class, list, new UnitTranscoder<>(), null);
        // Sentinel meaning a lookup was made and no path exists. It lets a cached miss be told
        // apart from a null get(), which means no lookup yet.
        emptyLoadPath = new ResourceLoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(entry), null);
    }


    // Ключ для идентификации загрузчиков (набор из 3 параметров типа)
    public final AtomicReference<MultiClassKey> recycledKey = new AtomicReference<>();

    // Проверка, является ли загрузчик "пустым"
    public boolean isEmptyEntry(@Nullable ResourceLoadPath<?, ?, ?> path) {
        return emptyLoadPath.equals(path);
    }

    // Помещение загрузчика в кэш
    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    @Nullable ResourceLoadPath<?, ?, ?> entry) {
        synchronized (cache) {
            // Null is stored as the sentinel. Test it with isEmptyEntry.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), entry != null ? entry : emptyLoadPath);
        }
    }

    // Получение ключа (с переиспользованием)
    public final MultiClassKey getTriplet(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {

        // Takes the spare key and leaves null, so a concurrent caller builds its own key instead
        // of mutating this one.
        MultiClassKey key = recycledKey.getAndSet(null);

        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    // Получение загрузчика из кэша
    @Nullable
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> ResourceLoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        ResourceLoadPath<Data, TResource, Transcode> result;
        // The key is only a probe. put stores a fresh MultiClassKey, so a recycled probe is never a key
        // held in the map.
        MultiClassKey key = getTriplet(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (ResourceLoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        // Offered for reuse only after the lookup. If another thread already returned a key, the
        // older spare is dropped.
        recycledKey.set(key);
        return result;

    }
}
