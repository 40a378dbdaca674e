/*
 * Describes plain byte arrays to an array pool, giving their length, per-element size, allocation
 * and a tag.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
    @Override
    public int getArrayLength(byte[] array) {
        return array.length;
    }

    @Override
    public int getElementSizeInBytes() {
        // One byte per element, so a pooled array's size in bytes equals its length, e.g. 4096 for
        // new byte[4096].
        return 1;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
