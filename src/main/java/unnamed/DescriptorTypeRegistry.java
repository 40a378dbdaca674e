/*
 * Maps protobuf message type names to their Descriptors and resolves type URLs by keeping only the
 * part after the last slash. A shared empty instance backs the empty() factory and is built lazily
 * through a holder class.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;

public class DescriptorTypeRegistry {
    /**
     * The key is the bare type name, in the form getTypeName extracts it. The constructor stores
     * the given map directly.
     */
    public final Map<String, Descriptors.Descriptor> descriptorsByName;
    public static final Logger logger = Logger.getLogger(DescriptorTypeRegistry.class.getName());

    public DescriptorTypeRegistry(Map<String, Descriptors.Descriptor> descriptorsByName) {
        this.descriptorsByName = descriptorsByName;
    }

    public static DescriptorTypeRegistry empty() {
        return DescriptorTypeRegistry.EmptyHolder.EMPTY;
    }

    /**
     * For example, "type.googleapis.com/pkg.Msg" splits into two parts and yields "pkg.Msg". A
     * string with no slash splits into one part and is rejected.
     */
    public static String getTypeName(String typeUrl) throws InvalidProtocolBufferException {
        String[] parts = typeUrl.split("/");
        if (parts.length == 1) {
            throw new InvalidProtocolBufferException("Invalid type url found: " + typeUrl);
        } else {
            return parts[parts.length - 1];
        }
    }

    public final Descriptors.Descriptor findDescriptorByTypeUrl(String typeUrl) throws InvalidProtocolBufferException {
        return this.findDescriptorByName(getTypeName(typeUrl));
    }

    public Descriptors.Descriptor findDescriptorByName(String typeName) {
        // Needs an exact match on the full name. An absent name gives whatever the map's get
        // returns, which is null for the empty registry.
        return this.descriptorsByName.get(typeName);
    }

    /**
     * This is an initialization-on-demand holder. EMPTY is built the first time empty() touches
     * this class, and JVM class initialization makes that happen once.
     */
    private static class EmptyHolder {
        public static final DescriptorTypeRegistry EMPTY;

        static {
            EMPTY = new DescriptorTypeRegistry(Collections.emptyMap());
        }
    }
}
