package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;
import kotlin.jvm.internal.Lambda;

public class ReflectionFactory {

	public ClassRef newClassRef(Class clazz) {
		return new ClassRefImpl(clazz);
	}

	public DeclarationContainer newMemberRef(Class clazz, String name) {
		return new ModuleClassReference(clazz, name);
	}

	public String getFunctionName(Lambda lambda) {
		return this.getFunctionName(((FunctionObject)lambda));
	}

	// Uses the first generic interface, without the "kotlin.jvm.functions." prefix
	public String getFunctionName(FunctionObject function) {
		// Throws ArrayIndexOutOfBoundsException for a class with no generic interfaces.
		String name = function.getClass().getGenericInterfaces()[0].toString();
		// 21 is the prefix length. For example, "kotlin.jvm.functions.Function1<...>" becomes
		// "Function1<...>".
		return name.startsWith("kotlin.jvm.functions.")?name.substring(21):name;
	}

	/**
	 * The as* methods return their argument unchanged, only under another type.
	 */
	public ConvertibleOperator asLambda(ReflectiveGetterProperty property) {
		return property;
	}

	public PropertyAccessor asFunctionReference(AccessorReference reference) {
		return reference;
	}

	public ValueSource asPropertyReference(BaseRequest request) {
		return request;
	}

	public MutablePropertyReference asMutablePropertyReference(AbstractPropertyReference reference) {
		return reference;
	}
}
