/*
 * Base for reflective protobuf messages in which field reads, presence checks, descriptor lookup,
 * size and writing all go through the FieldAccessorHolder that a subclass returns from
 * internalGetFieldAccessorTable. getAllFieldValues walks the descriptor's fields in order to
 * collect the set ones into a sorted map. getAllFields and getAllFieldsRaw wrap that map as
 * unmodifiable, and writeTo and getSerializedSize hand the raw map to MessageSerializer.
 * Subclasses must supply the accessor table and the ExtensionAccessor builder factory;
 * getParserForType and getUnknownFields throw unless overridden.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import com.google.protobuf.Message;
import com.google.protobuf.GeneratedMessageLite.SerializedForm;
import com.google.protobuf.UnknownFieldSet;

public abstract class GeneratedMessageBase extends MessageBase implements Serializable {
    public static final long serialVersionUID = 1L;

    public UnknownFieldSet unknownFields = UnknownFieldSet.newInstance();

    protected interface ExtensionAccessor extends BuilderParent {
    }


    /** Internal helper to return a modifiable map containing all the set fields. */
    public final Map<Descriptors.FieldDescriptor, Object> getAllFieldValues(
            final boolean getBytesForString) {
        // TreeMap orders keys by the FieldDescriptor's natural order, the field number, so the
        // serializer receives fields sorted by number whatever order the descriptor lists them in.
        final TreeMap<Descriptors.FieldDescriptor, Object> result = new TreeMap<Descriptors.FieldDescriptor, Object>();
        final List<Descriptors.FieldDescriptor> fields = FieldAccessorHolder.getDescriptor(internalGetFieldAccessorTable()).getFields();

        for (int i = 0; i < fields.size(); ++i) {
            Descriptors.FieldDescriptor field = fields.get(i);
            final Descriptors.OneofDescriptor oneofDescriptor = field.getContainingOneof();

            /*
             * If the field is part of a Oneof, then at maximum one field in the Oneof is set
             * and it is not repeated. There is no need to iterate through the others.
             */
            if (oneofDescriptor != null) {
                // The code assumes the oneof's fields sit next to each other in the list; adding
                // count minus one, plus the loop's own ++i, jumps past all of them. Example: a
                // 3-field oneof met at i=4 gives i=6, and the next pass reads i=7.
                i += oneofDescriptor.getFieldCount() - 1;
                if (!hasOneof(oneofDescriptor)) {
                    continue;
                }
                field = getOneofFieldDescriptor(oneofDescriptor);
            } else {
                // Repeated fields have no presence check here: a non-empty list counts as set, an
                // empty one is left out, and either way they skip the string branch below.
                if (field.isRepeated()) {
                    final List<?> value = (List<?>) getField(field);
                    if (!value.isEmpty()) {
                        result.put(field, value);
                    }
                    continue;
                }
                if (!hasField(field)) {
                    continue;
                }
            }

            // Only getAllFieldsRaw passes true; string fields then take their value from the
            // accessor's getValue, and every other field from getRawValue through getField.
            if (getBytesForString && field.getJavaType() == Descriptors.FieldDescriptor.JavaType.STRING) {
                result.put(field, getFieldValueAsString(field));
            } else {
                result.put(field, getField(field));
            }
        }

        return result;
    }

    @Override
    public MessageParser<? extends GeneratedMessageBase> getParserForType() {
        throw new UnsupportedOperationException(
                "This is supposed to be overridden by subclasses.");
    }

    @Override
    public boolean hasField(final Descriptors.FieldDescriptor field) {
        return FieldAccessorHolder.getFieldAccessor(internalGetFieldAccessorTable(), field).hasValue(this);
    }

    public Object getFieldValueAsString(final Descriptors.FieldDescriptor field) {
        return FieldAccessorHolder.getFieldAccessor(internalGetFieldAccessorTable(), field).getValue(this);
    }

    @Override
    public boolean isInitialized() {
        // Fails fast: returns false at the first missing required field or the first nested
        // message, singular and present or any element of a repeated list, that is not
        // initialized; a type with no fields returns true.
        for (final Descriptors.FieldDescriptor field : getDescriptorForType().getFields()) {
            // Check that all required fields are present.
            if (field.isRequired()) {
                if (!hasField(field)) {
                    return false;
                }
            }
            // Check that embedded messages are initialized.
            if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                if (field.isRepeated()) {
                    @SuppressWarnings("unchecked") final
                    List<Message> messageList = (List<Message>) getField(field);
                    for (final Message element : messageList) {
                        if (!element.isInitialized()) {
                            return false;
                        }
                    }
                } else {
                    if (hasField(field) &&
                            !((Message) getField(field)).isInitialized()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        throw new UnsupportedOperationException(
                "This is supposed to be overridden by subclasses.");
    }

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
        return Collections.unmodifiableMap(getAllFieldValues(false));
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the first call computes it from the raw field map and
        // caches it in memoizedSize, and later calls return the cached value without looking at
        // the fields again.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        memoizedSize = MessageSerializer.getSerializedSize(this, getAllFieldsRaw());
        return memoizedSize;
    }

    public Map<Descriptors.FieldDescriptor, Object> getAllFieldsRaw() {
        return Collections.unmodifiableMap(getAllFieldValues(true));
    }

    public Descriptors.FieldDescriptor getOneofFieldDescriptor(final Descriptors.OneofDescriptor oneof) {
        final FieldAccessorHolder.FieldAccessor accessor = FieldAccessorHolder.getOneofAccessor(internalGetFieldAccessorTable(), oneof);
        accessor.getFieldDescriptor(this);
        throw null;
    }

    public boolean hasOneof(final Descriptors.OneofDescriptor oneof) {
        final FieldAccessorHolder.FieldAccessor accessor = FieldAccessorHolder.getOneofAccessor(internalGetFieldAccessorTable(), oneof);
        accessor.hasFieldValue(this);
        throw null;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return FieldAccessorHolder.getDescriptor(internalGetFieldAccessorTable());
    }

    /**
     * Wraps the message descriptor and resolves field and oneof accessors; the static helpers
     * exist so callers can route every lookup through the table returned by
     * internalGetFieldAccessorTable.
     */
    public static final class FieldAccessorHolder {
        public Descriptors.Descriptor descriptor;

        public static Descriptors.Descriptor getDescriptor(FieldAccessorHolder messageHolder) {
            return messageHolder.descriptor;
        }

        private static class FieldAccessor {
            public Descriptors.FieldDescriptor getFieldDescriptor(GeneratedMessageBase paramGeneratedMessageBase) {
                throw null;
            }

            public boolean hasFieldValue(GeneratedMessageBase paramGeneratedMessageBase) {
                throw null;
            }
        }

        public final FieldAccessor findOneofAccessor(Descriptors.OneofDescriptor oneof) {
            throw null;
        }

        public final FieldAccessorApi findFieldAccessor(Descriptors.FieldDescriptor field) {
            throw null;
        }


        public static FieldAccessor getOneofAccessor(FieldAccessorHolder messageHolder, Descriptors.OneofDescriptor oneof) {
            return messageHolder.findOneofAccessor(oneof);
        }

        public static FieldAccessorApi getFieldAccessor(FieldAccessorHolder messageHolder, Descriptors.FieldDescriptor field) {
            return messageHolder.findFieldAccessor(field);
        }

        /**
         * Per-field access used by the outer class: hasValue backs hasField, getRawValue backs
         * getField, and getValue supplies the string form used when getAllFieldValues is called
         * with true.
         */
        private interface FieldAccessorApi {

            Object getValue(GeneratedMessageBase msg);

            boolean hasValue(GeneratedMessageBase msg);

            Object getRawValue(GeneratedMessageBase msg);

        }
    }

    /**
     * Java serialization calls writeReplace and writes a SerializedForm in place of this object,
     * so subclass state is not written field by field.
     */
    public Object writeReplace() throws ObjectStreamException {
        return new SerializedForm(this);
    }

    @Override
    public Object getField(final Descriptors.FieldDescriptor field) {
        return FieldAccessorHolder.getFieldAccessor(internalGetFieldAccessorTable(), field).getRawValue(this);
    }


    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        MessageSerializer.writeFields(this, getAllFieldsRaw(), output, false);
    }

    @Override
    public Message.Builder newBuilderForType(
            final BuilderParent parent) {
        // Wraps this message and the given parent in an ExtensionAccessorAdapter and passes it to
        // the newBuilderForType overload that takes an ExtensionAccessor.
        return newBuilderForType(new ExtensionAccessorAdapter(this, parent));
    }


    /**
     * Every field lookup, presence check and descriptor request in this class goes through the
     * table returned here, so a subclass must return a filled-in holder before any of them are
     * called.
     */
    public abstract FieldAccessorHolder internalGetFieldAccessorTable();

    public abstract Message.Builder newBuilderForType(ExtensionAccessor accessor);

}
