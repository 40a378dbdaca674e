/*
 * Creates Kotlin reflection objects: class references, module member references and printable
 * function names. The as* methods return their argument unchanged, only widened to the requested
 * reflection interface.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.PropertyReference0;

public class ReflectionFactory {

	public KClass newClassRef(Class clazz) {
		return new ClassReference(clazz);
	}

	public DeclarationContainer newMemberRef(Class clazz, String name) {
		return new ModuleClassReference(clazz, name);
	}

	public String getFunctionName(Lambda lambda) {
		// Lambda goes through the FunctionBase overload, so both follow one naming rule.
		return this.getFunctionName(((FunctionBase)lambda));
	}

	// Uses the first generic interface, without the "kotlin.jvm.functions." prefix
	public String getFunctionName(FunctionBase function) {
		// Index 0 needs the class to declare an interface directly. A generic interface prints
		// like kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> and loses its
		// 21-character prefix; a raw one prints with a leading "interface " and is returned as is.
		String name = function.getClass().getGenericInterfaces()[0].toString();
		return name.startsWith("kotlin.jvm.functions.")?name.substring(21):name;
	}

	public KProperty1 asLambda(ReflectiveGetterProperty property) {
		return property;
	}

	public KMutableProperty0 asFunctionReference(MutablePropertyReference0 reference) {
		return reference;
	}

	public KProperty asPropertyReference(PropertyReference0 request) {
		return request;
	}

	public MutablePropertyReference asMutablePropertyReference(AbstractPropertyReference reference) {
		return reference;
	}
}
