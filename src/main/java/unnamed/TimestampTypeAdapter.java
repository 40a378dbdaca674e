/*
 * Gson adapter that reuses a Date adapter for java.sql.Timestamp. It converts after reading and
 * writes the Timestamp directly, since Timestamp is a Date.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    public final TypeAdapterFactory factory;
    public final TypeAdapter delegate;

    public TimestampTypeAdapter(TypeAdapterFactory factory2, TypeAdapter delegate2) {
        this.factory = factory2;
        this.delegate = delegate2;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        // The delegate does the JSON parsing, and a JSON null comes back as null.
        Date date = (Date) this.delegate.read(in);
        if (date != null) {
            // Built from epoch milliseconds, so precision finer than a millisecond is not kept.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // Written in the delegate's Date form, so the output matches what read accepts.
        this.delegate.write(out, value);
    }
}
