/*
 * Gson adapter that converts between URI and JSON strings, mapping both JSON null and the literal
 * text "null" to a null URI.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import com.google.gson.TypeAdapter;

public final class UriTypeAdapter extends TypeAdapter<URI> {
    @Override
    public URI read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            String nextString = in.nextString();
            if ("null".equals(nextString)) {
                return null;
            }
            return new URI(nextString);
        } catch (URISyntaxException e) {
            // A string that is not a valid URI, such as one containing a space, is rethrown as
            // JsonIOException, so callers see a Gson exception rather than URISyntaxException.
            throw new JsonIOException(e);
        }
    }

    @Override
    public void write(JsonWriter out, URI value) throws IOException {
        // toASCIIString percent-encodes non-ASCII characters, so a path containing é is written as
        // %C3%A9; a null URI is written as JSON null.
        out.value(value == null ? null : value.toASCIIString());
    }
}
