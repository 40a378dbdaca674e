/*
 * Gson adapter that delegates writing and reading to the owner's typeAdapter. After a read, it
 * rejects any non-null result that is not an instance of expectedType.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public class TypeCheckingAdapter extends TypeAdapter {

    public final TypeAdapterFactoryOwner owner;
    public final Class expectedType;

    public TypeCheckingAdapter(TypeAdapterFactoryOwner owner, Class expectedType) {
        this.owner = owner;
        this.expectedType = expectedType;
    }


    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        this.owner.typeAdapter.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Object result = this.owner.typeAdapter.read(in);
        // Null passes unchecked. For example, expecting Integer but reading a String throws
        // JsonSyntaxException naming both classes.
        if (result != null && !this.expectedType.isInstance(result)) {
            throw new JsonSyntaxException("Expected a " + this.expectedType.getName() + " but was " + result.getClass().getName());
        }
        return result;
    }

}
