/*
 * Computes once, at class load, the memory offset of a named field of
 * GeneratedMessage.GeneratedExtension through UnsafeAccess. Any failure during the lookup becomes
 * an IllegalStateException, so the class then fails to initialize.
 */
package unnamed;

import com.google.protobuf.Descriptors;

import java.lang.reflect.Field;

public final class ExtensionFieldHolder extends ExtensionAccessor<Descriptors.FieldDescriptor> {
	public static final long fieldOffset = lookupFieldOffset();
	
	public static <T> long lookupFieldOffset() {
		try {
			Field field = GeneratedMessage.GeneratedExtension.class.getDeclaredField("IllIlIlllllI");
			return UnsafeAccess.objectFieldOffset(field);
		} catch (Throwable ignored) {
			throw new IllegalStateException("Unable to lookup extension field offset");
		}
	}
}
