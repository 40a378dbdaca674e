/*
 * Abstract hook that turns a JsonReader's pending property name into a value; INSTANCE holds one
 * shared implementation.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonNameAdapter {
   public static JsonNameAdapter INSTANCE;

   public abstract void promoteNameToValue(JsonReader reader) throws IOException;
}
