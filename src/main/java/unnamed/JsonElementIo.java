package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.internal.bind.TypeAdapters;

/**
 * Reads and writes {@link JsonElement} values and adapts an {@link Appendable} to a {@link Writer}.
 */
public final class JsonElementIo {
    /**
     * Returns the argument itself when it is already a Writer, so no extra wrapping layer is
     * added.
     */
    public static Writer wrapAsWriter(Appendable appendable) {
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    /**
     * flush() and close() do nothing, so the wrapped Appendable stays open and is still owned by
     * the caller.
     */
    private static final class AppendableWriter extends Writer {
        public final CharSequenceBuffer currentWrite = new CharSequenceBuffer();
        public final Appendable appendable;

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override public void write(char[] chars, int offset, int length) throws IOException {
            // The one buffer is pointed at the caller's array instead of copying it. append takes
            // an exclusive end, so offset 2 and length 3 append chars 2 to 4.
            currentWrite.chars = chars;
            appendable.append(currentWrite, offset, offset + length);
        }

        @Override public void flush() {}

        @Override public void close() {}

        @Override public void write(int i) throws IOException {
            appendable.append((char)i);
        }

        /**
         * A mutable CharSequence pointing at a single char[].
         */
        static class CharSequenceBuffer implements CharSequence {
            public char[] chars;

            public CharSequenceBuffer() {}

            public char charAt(int i) {
                return chars[i];
            }

            public int length() {
                // This is the whole array length, not the slice being written. The slice comes
                // from the start and end passed to append.
                return chars.length;
            }

            public CharSequence subSequence(int start, int end) {
                return new String(chars, start, end - start);
            }
        }
    }

    /**
     * Reads a tree element from {@code reader}.
     * Returns {@link JsonNull#INSTANCE} if the document is empty.
     */
    public static JsonElement read(JsonReader reader) throws JsonParseException {
        // Tells an empty document (EOF before any token) apart from a stream cut off partway
        // through.
        boolean isEmpty = true;
        try {
            // Forces the first token to be read, so an empty stream throws EOFException while
            // isEmpty is still true.
            reader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (isEmpty) {
                return JsonNull.INSTANCE;
            }
            // The stream ended prematurely so it is likely a syntax error.
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            // EOFException and MalformedJsonException are subclasses of IOException, so they must
            // be caught before the IOException clause.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Writes the JSON representation of {@code src} to {@code writer}.
     */
    public static void write(JsonElement src, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, src);
    }
}
