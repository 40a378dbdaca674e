/*
 * Builds parts of a member signature as text from reflection types, with five flags deciding how
 * much is shown. Modifiers and single types come back as strings. Parameter and exception lists
 * are appended to a shared StringBuffer. Every type goes through formatType, which handles arrays
 * and nested-class names.
 */
package unnamed;

import java.lang.reflect.Modifier;

/**
 * Prints the parts of a member signature: modifiers, types, parameter and exception lists. SHORT,
 * MIDDLE and LONG give the three usual levels of detail.
 */
public final class ModifierFormatter {
    /**
     * Short names for every type, no parameter types, no throws, no modifiers.
     */
    public static final ModifierFormatter SHORT = new ModifierFormatter(true, true, false, false, false);
    /**
     * Short names for parameter types but the full name for the primary type, with parameter types
     * listed and no throws or modifiers.
     */
    public static final ModifierFormatter MIDDLE = new ModifierFormatter(true, false, true, false, false);
    /**
     * Full names, parameter types, throws and modifiers.
     */
    public static final ModifierFormatter LONG = new ModifierFormatter(false, false, true, true, true);

    public final boolean shortTypeNames;
    public final boolean shortPrimaryTypeNames;
    // whether the return type and the parameter types are printed
    public final boolean showReturnType;
    public final boolean includeThrows;
    public final boolean includeModifiers;

    public ModifierFormatter(boolean shortTypeNames, boolean shortPrimaryTypeNames, boolean showReturnType,
                             boolean includeThrows, boolean includeModifiers) {
        this.shortTypeNames = shortTypeNames;
        this.shortPrimaryTypeNames = shortPrimaryTypeNames;
        this.showReturnType = showReturnType;
        this.includeThrows = includeThrows;
        this.includeModifiers = includeModifiers;
    }

    public String formatModifiers(int modifiers) {
        if (!this.includeModifiers) {
            return "";
        }
        String s = Modifier.toString(modifiers);
        // The trailing space lets the result be prepended directly, and a modifier value of 0 adds
        // nothing.
        return s.length() == 0 ? "" : s + " ";
    }

    public String formatType(Class type) {
        return type == null ? "ANONYMOUS" : formatType(type, type.getName(), this.shortTypeNames);
    }

    public String formatClass(Class type, String typeName) {
        return formatType(type, typeName, this.shortPrimaryTypeNames);
    }

    public String formatType(Class type, String typeName, boolean shortName) {
        if (type == null) {
            return "ANONYMOUS";
        }
        if (type.isArray()) {
            Class componentType = type.getComponentType();
            // Arrays recurse on the component type: int[][] becomes int[] and then int, which
            // prints as "int[][]".
            return formatType(componentType, componentType.getName(), shortName) + "[]";
        }
        if (shortName) {
            // For example, "java.util.Map$Entry" keeps "Map$Entry", which the return below prints
            // as "Map.Entry".
            int dot = typeName.lastIndexOf('.');
            typeName = dot == -1 ? typeName : typeName.substring(dot + 1);
        }
        return typeName.replace('$', '.');
    }

    public void formatParameterTypes(StringBuffer buf, Class[] types) {
        if (types == null) {
            return;
        }
        if (!this.showReturnType) {
            // Without parameter types, the list collapses to "()" when it is empty and to "(..)"
            // otherwise.
            buf.append(types.length == 0 ? "()" : "(..)");
            return;
        }
        buf.append("(");
        formatTypes(buf, types);
        buf.append(")");
    }

    public void formatExceptionTypes(StringBuffer buf, Class[] types) {
        if (!this.includeThrows || types == null || types.length == 0) {
            return;
        }
        buf.append(" throws ");
        formatTypes(buf, types);
    }

    public void formatTypes(StringBuffer buf, Class[] types) {
        // Entries are separated by ", ", and each is formatted under the shortTypeNames setting.
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                buf.append(", ");
            }
            buf.append(formatType(types[i]));
        }
    }
}
