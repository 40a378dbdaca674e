package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Serves one type adapter for a class and all its subclasses; values read are checked against the
 * requested subclass by TypeCheckingAdapter.
 */
public final class TypeAdapterFactoryOwner implements TypeAdapterFactory {
    public final Class<?> clazz;
    public final TypeAdapter typeAdapter;

    public TypeAdapterFactoryOwner(Class<?> clazz, TypeAdapter typeAdapter) {
        this.clazz = clazz;
        this.typeAdapter = typeAdapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> requestedType = typeToken.getRawType();
        if (!clazz.isAssignableFrom(requestedType)) {
            return null;
        }
        return (TypeAdapter<T>) new TypeCheckingAdapter(this, requestedType);
    }
}
