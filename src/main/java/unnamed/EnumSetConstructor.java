/*
 * Gson object constructor that makes an empty EnumSet for the declared type, so Gson can add the
 * parsed values to it. The type must be parameterized and its first argument must be a plain
 * Class, as in EnumSet<Color>. A raw EnumSet or a wildcard or type-variable argument raises
 * JsonIOException.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ConstructorConstructor;

public class EnumSetConstructor implements ObjectConstructor {

    public final ConstructorConstructor context;

    public final Type type;

    public EnumSetConstructor(ConstructorConstructor gsonContext, Type type) {
        this.context = gsonContext;
        this.type = type;
    }

    public Object construct() {
        Type type = this.type;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
    }
}
