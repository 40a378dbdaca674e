/*
 * Escapes text or bytes into C-style literals: named escapes for common control characters and
 * quotes, printable ASCII unchanged, and three-digit octal for every other byte. Strings are
 * converted to UTF-8 first, and the ByteSequence view lets one loop handle both a ByteString and a
 * byte[].
 */
package unnamed;

import com.google.protobuf.ByteString;

final public class TextEscaper {
    interface ByteSequence {
        int size();

        byte byteAt(int index);
    }

    public static String escapeString(String input) {
        // Each non-ASCII character becomes one octal escape per UTF-8 byte; "é" is the bytes 0xC3
        // 0xA9 and so becomes "\303\251".
        ByteString byteString = ByteString.copyFromUtf8(input);
        return escapeBlob(byteString);
    }
    public static String escapeQuotes(String input) {
        // Backslashes are doubled before quotes are escaped. In the reverse order, the backslash
        // added before each quote would be doubled as well.
        return input.replace("\\", "\\\\")
                .replace("\"", "\\\"");
    }
    public static String escapeBlob(ByteString blob) {
        return escape(new ByteBlobSequence(blob));
    }
    public static String escapeBytes(byte[] blob) {
        return escape(new ByteArraySequence(blob));
    }

    public static String escape(ByteSequence byteSequence) {
        // The initial capacity is the byte count, and escapes only make the output longer.
        StringBuilder builder = new StringBuilder(byteSequence.size());

        for (int i = 0; i < byteSequence.size(); i++) {
            byte aByte = byteSequence.byteAt(i);
            switch (aByte) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case (byte) 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"' : builder.append("\\\""); break;
                default:
                    // Java bytes are signed, so 0x80 to 0xFF arrive as negative values and fall
                    // through to the octal branch.
                    if (aByte >= 0x20 && aByte <= 0x7e) {
                        builder.append((char) aByte);
                    } else {
                        // Three-digit octal escape
                        builder.append('\\');
                        // The unsigned shift acts on the sign-extended int, and the masks keep
                        // only the byte's own bits. For example, 0xFF (-1) gives 3, 7 and 7, so
                        // "\377".
                        builder.append((char) (((aByte >>> 6) & 3) + '0'));
                        builder.append((char) (((aByte >>> 3) & 7) + '0'));
                        builder.append((char) (((aByte) & 7) + '0'));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
