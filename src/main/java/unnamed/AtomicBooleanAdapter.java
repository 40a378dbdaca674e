/*
 * Gson type adapter that reads an AtomicBoolean from a single JSON boolean and writes its current
 * value back as one.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.gson.TypeAdapter;

public final class AtomicBooleanAdapter
extends TypeAdapter<AtomicBoolean> {
    @Override
    public AtomicBoolean read(JsonReader jsonReader) throws IOException {
        // nextBoolean throws if the next token is not a literal true or false, so a JSON null or a
        // string fails here.
        return new AtomicBoolean(jsonReader.nextBoolean());
    }

    @Override
    public void write(JsonWriter jsonWriter, AtomicBoolean atomicBoolean) throws IOException {
        jsonWriter.value(atomicBoolean.get());
    }
}
