package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapter extends BaseTypeAdapter<Timestamp> {
    public final DateAdapterFactory factory;
    public final BaseTypeAdapter delegate;

    public TimestampTypeAdapter(DateAdapterFactory factory2, BaseTypeAdapter delegate2) {
        this.factory = factory2;
        this.delegate = delegate2;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        // The delegate parses the Date; null stays null, otherwise its milliseconds are copied
        // into a Timestamp.
        Date date = (Date) this.delegate.read(in);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // Timestamp extends Date, so the Date delegate writes it directly.
        this.delegate.write(out, value);
    }
}
