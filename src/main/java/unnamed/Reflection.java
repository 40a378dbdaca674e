package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;
import kotlin.reflect.KProperty1;

/**
 * Hands property references to the ReflectionFactory in use, which may replace them with
 * reflective ones.
 */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    public static KProperty1 register(ReflectiveGetterProperty property) {
        return factory.asLambda(property);
    }

    public static MutablePropertyReference register(AbstractPropertyReference reference) {
        return factory.asMutablePropertyReference(reference);
    }
}
