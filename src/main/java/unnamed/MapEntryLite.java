package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public class MapEntryLite<K, V> {

    /**
     * Serializes the provided key and value as though they were wrapped
     * in a map entry to the output stream.
     */
    public static <K, V> void writeTo(CodedOutputStream output,
                                      MapEntryMetadata<K, V> metadata,
                                      K key, V value) throws IOException {
        // Key is written as field 1 and value as field 2, the layout of a map entry; keep this
        // order and numbering.
        FieldCodec.writeElement(output, metadata.keyType, 1, key);
        FieldCodec.writeElement(output, metadata.valueType, 2, value);
    }

    static class MapEntryMetadata<K, V> {
        public K defaultKey;
        public V defaultValue;
        public WireFormat.FieldType keyType;
        public WireFormat.FieldType valueType;
    }

    /**
     * Computes the serialized size of the given key and value as though
     * they were wrapped in a map entry.
     */
    public static <K, V> int computeSerializedSize(MapEntryMetadata<K, V> metadata,
                                                   K key, V value) {
        // Must add up the same two fields and field numbers that writeTo writes, or the size will
        // not match the bytes written.
        return FieldCodec.computeElementSize(metadata.keyType, 1, key)
                + FieldCodec.computeElementSize(metadata.valueType, 2, value);
    }
}
