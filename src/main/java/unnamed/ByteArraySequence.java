package unnamed;

/**
 * The bytes of an array as a TextEscaper.ByteSequence.
 */
final class ByteArraySequence implements TextEscaper.ByteSequence {
    public final byte[] bytes;

    ByteArraySequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }
}
