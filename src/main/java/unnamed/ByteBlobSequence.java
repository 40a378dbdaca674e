/*
 * Adapts a ByteString to ByteSequence, reading size and each byte straight from it without
 * copying.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * The bytes of a ByteString as a TextEscaper.ByteSequence.
 */
final class ByteBlobSequence implements TextEscaper.ByteSequence {
    public final ByteString blob;

    ByteBlobSequence(ByteString blob) {
        this.blob = blob;
    }

    @Override
    public int size() {
        return this.blob.size();
    }

    @Override
    public byte byteAt(int index) {
        return this.blob.byteAt(index);
    }
}
