/*
 * Gson adapter for numbers read as Float. Reading narrows the JSON double to float and maps JSON
 * null to null. Writing runs the value through NumberGuard first.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

public class FloatTypeAdapter extends TypeAdapter<Number> {
    public final Gson guard;

    public FloatTypeAdapter(Gson guard2) {
        this.guard = guard2;
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        if (in.peek() != JsonToken.NULL) {
            return Float.valueOf((float) in.nextDouble());
        }
        // The null token must be consumed so the reader advances past it.
        in.nextNull();
        return null;
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        NumberGuard.validate(value.floatValue());
        // The original Number is written, not its float-narrowed copy.
        out.value(value);
    }
}
