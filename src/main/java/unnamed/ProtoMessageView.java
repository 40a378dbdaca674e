package unnamed;

import com.google.protobuf.Descriptors;

import java.util.Map;

/**
 * Reflective read access to a protobuf message, with fields keyed by Descriptors.FieldDescriptor.
 */
public interface ProtoMessageView extends IIllIllllIIIIll {
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  IllIIllllllllll getDefaultInstanceForType();

  Descriptors.Descriptor getDescriptorForType();

  Object getField(Descriptors.FieldDescriptor fieldDescriptor);

  lIIIlIIllIllllI getUnknownFields();

  boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);
}
