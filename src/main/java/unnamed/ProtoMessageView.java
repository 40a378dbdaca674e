/*
 * Read-only reflective view of a protobuf message, built on the lite message interface. It exposes
 * the message's descriptor, its default instance, field values and presence looked up by field
 * descriptor, and its unknown fields.
 */
package unnamed;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;

import java.util.Map;

public interface ProtoMessageView extends MessageLiteOrBuilder {
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  Message getDefaultInstanceForType();

  Descriptors.Descriptor getDescriptorForType();

  Object getField(Descriptors.FieldDescriptor fieldDescriptor);

  UnknownFieldSet getUnknownFields();

  boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);
}
