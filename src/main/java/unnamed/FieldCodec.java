/*
 * Maps each protobuf field type to the matching CodedOutputStream write call and to the matching
 * size computation, so a size computed here equals the bytes the write emits for the same type,
 * number and value. The value must be the boxed class each branch casts to (Long for the 64-bit
 * types, Integer for the 32-bit ones, and so on); another class throws ClassCastException and a
 * null value throws on unboxing. The two switches must be changed together.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Writes one field (tag and value) of any wire type, and computes its encoded size.
 */
public final class FieldCodec {
    /**
     * Names all eighteen field types, so no type falls through; a null type throws from the switch
     * itself.
     */
    public static void writeElement(CodedOutputStream output, WireFormat.FieldType type, int number, Object value) throws IOException {
        switch (type) {
            case DOUBLE: output.writeDouble(number, (Double) value); break;
            case FLOAT: output.writeFloat(number, (Float) value); break;
            case INT64: output.writeInt64(number, (Long) value); break;
            case UINT64: output.writeUInt64(number, (Long) value); break;
            case INT32: output.writeInt32(number, (Integer) value); break;
            case FIXED64: output.writeFixed64(number, (Long) value); break;
            case FIXED32: output.writeFixed32(number, (Integer) value); break;
            case BOOL: output.writeBool(number, (Boolean) value); break;
            // A string field may already be held as a ByteString of its UTF-8 bytes; it is then
            // written as raw bytes, which has the same length-delimited wire form.
            case STRING:
                if (value instanceof ByteString) {
                    output.writeBytes(number, (ByteString) value);
                } else {
                    output.writeString(number, (String) value);
                }
                break;
            // A group is written between start and end tags, a message with a length prefix.
            case GROUP: output.writeGroup(number, (MessageLite) value); break;
            case MESSAGE: output.writeMessage(number, (MessageLite) value); break;
            case BYTES:
                if (value instanceof ByteString) {
                    output.writeBytes(number, (ByteString) value);
                } else {
                    output.writeByteArray(number, (byte[]) value);
                }
                break;
            case UINT32: output.writeUInt32(number, (Integer) value); break;
            case SFIXED32: output.writeSFixed32(number, (Integer) value); break;
            case SFIXED64: output.writeSFixed64(number, (Long) value); break;
            case SINT32: output.writeSInt32(number, (Integer) value); break;
            case SINT64: output.writeSInt64(number, (Long) value); break;
            // Enum values may arrive as generated enum constants or as bare numbers; both are
            // written as the number.
            case ENUM:
                if (value instanceof Internal.EnumLite) {
                    output.writeEnum(number, ((Internal.EnumLite) value).getNumber());
                } else {
                    output.writeEnum(number, (Integer) value);
                }
                break;
        }
    }

    /**
     * Example: INT32 field 1 with value 150 gives one tag byte plus a two-byte varint, so 3; the
     * value -1 is sign-extended to a ten-byte varint, giving 11, while SINT32 -1 zigzags to 1 and
     * gives 2.
     */
    public static int computeElementSize(WireFormat.FieldType type, int number, Object value) {
        switch (type) {
            case DOUBLE: return CodedOutputStream.computeDoubleSize(number, (Double) value);
            case FLOAT: return CodedOutputStream.computeFloatSize(number, (Float) value);
            case INT64: return CodedOutputStream.computeInt64Size(number, (Long) value);
            case UINT64: return CodedOutputStream.computeUInt64Size(number, (Long) value);
            case INT32: return CodedOutputStream.computeInt32Size(number, (Integer) value);
            case FIXED64: return CodedOutputStream.computeFixed64Size(number, (Long) value);
            case FIXED32: return CodedOutputStream.computeFixed32Size(number, (Integer) value);
            case BOOL: return CodedOutputStream.computeBoolSize(number, (Boolean) value);
            case STRING:
                return value instanceof ByteString
                        ? CodedOutputStream.computeBytesSize(number, (ByteString) value)
                        : CodedOutputStream.computeStringSize(number, (String) value);
            case GROUP: return CodedOutputStream.computeGroupSize(number, (MessageLite) value);
            case MESSAGE: return CodedOutputStream.computeMessageSize(number, (MessageLite) value);
            // The same ByteString-or-array choice as in writeElement, so the computed size matches
            // what was written.
            case BYTES:
                return value instanceof ByteString
                        ? CodedOutputStream.computeBytesSize(number, (ByteString) value)
                        : CodedOutputStream.computeByteArraySize(number, (byte[]) value);
            case UINT32: return CodedOutputStream.computeUInt32Size(number, (Integer) value);
            case SFIXED32: return CodedOutputStream.computeSFixed32Size(number, (Integer) value);
            case SFIXED64: return CodedOutputStream.computeSFixed64Size(number, (Long) value);
            case SINT32: return CodedOutputStream.computeSInt32Size(number, (Integer) value);
            case SINT64: return CodedOutputStream.computeSInt64Size(number, (Long) value);
            case ENUM:
                return value instanceof Internal.EnumLite
                        ? CodedOutputStream.computeEnumSize(number, ((Internal.EnumLite) value).getNumber())
                        : CodedOutputStream.computeEnumSize(number, (Integer) value);
            // Only reached by a type that none of the cases names.
            default:
                throw new IllegalArgumentException("Unknown field type: " + type);
        }
    }
}
