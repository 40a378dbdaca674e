/*
 * Gson TypeAdapter that reads with the delegate built for the declared type but, when writing, may
 * switch to the adapter for the value's runtime class. Reading never considers the runtime type.
 */
package unnamed;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {

        TypeAdapter chosen = delegate;
        Type runtimeType = getRuntimeTypeIfMoreSpecific(type, value);
        // Compared by identity: when the declared type is already the value's class, getClass
        // returns that same Class object and no second adapter is looked up.
        if (runtimeType != type) {
            TypeAdapter runtimeTypeAdapter = context.getAdapter(TypeToken.get(runtimeType));
            if (runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                // a reflective runtime adapter only wins over a reflective declared one
                if (delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                    chosen = runtimeTypeAdapter;
                }
            } else {

                // A runtime adapter that is not reflective is used whatever kind the delegate is.
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    /**
     * Returns value.getClass() when the value is non-null and the declared type is Object, a type
     * variable or any Class; otherwise the declared type comes back unchanged. Example: declared
     * Number with value 5, boxed as Integer, gives Integer.
     */
    public final Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
        if (value != null) {
            if (type == Object.class || type instanceof TypeVariable || type instanceof Class) {
                type = value.getClass();
            }
        }
        return type;
    }

    public final Gson context;
    public final TypeAdapter<T> delegate;
    public final Type type;
}
