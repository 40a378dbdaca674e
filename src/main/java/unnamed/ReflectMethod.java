/*
 * Describes a method for an AspectJ MethodSignature and resolves it lazily to a
 * java.lang.reflect.Method. getMethod first looks for a method declared directly on the declaring
 * class. If there is none, it searches depth-first through superclasses and then interfaces, with
 * a visited set so no class is checked twice. The return type and the Method are each cached after
 * the first lookup, and format builds the printable signature from them and the inherited members.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import org.aspectj.lang.reflect.MethodSignature;

public class ReflectMethod extends BaseExecutableMember implements MethodSignature {
    public Method method;
    public Class returnType;

    public ReflectMethod(int modifiers, String name, Class declaringClass,
                         Class[] parameterTypes, String[] exceptionTypes,
                         Class[] parameterizedTypes,
                         Class returnType) {
        super(modifiers, name, declaringClass, parameterTypes, exceptionTypes,
                parameterizedTypes);
        this.returnType = returnType;
    }

    @Override
    public Method getMethod() {
        // The lookup runs once and later calls reuse the cached Method. A null result from a
        // failed search leaves the field null, so it is retried on the next call.
        if (method == null) {
            Class cls = getDeclaringClass();
            try {
                method =
                        cls.getDeclaredMethod(
                                getName(),
                                getParameterTypes());
            } catch (NoSuchMethodException e) {
                // The declaring class is marked visited up front because it has already been
                // tried, so the hierarchy search goes straight to its supertypes.
                Set visitedClasses = new HashSet();
                visitedClasses.add(cls);
                method =
                        findMethodInHierarchy(
                                cls,
                                getName(),
                                getParameterTypes(),
                                visitedClasses);
            }
        }
        return method;
    }

    public Class getReturnType() {
        if (returnType == null) {
            // When no return type was given, it is resolved once through the base class and kept.
            returnType = resolveReturnType(6);
        }
        return returnType;
    }

    public final Method findMethodInHierarchy(
            Class cls,
            String name,
            Class[] parameterTypes,
            Set visitedClasses) {
        if (cls == null) {
            return null;
        }
        // A class already visited is not queried again, but its supertypes are still walked. This
        // is how the search passes over the declaring class.
        if (!visitedClasses.contains(cls)) {
            visitedClasses.add(cls);
            try {
                return cls.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                // this class doesn't have it, but maybe its superclass or superinterfaces do
            }
        }
        // look in superclass
        Method m =
                findMethodInHierarchy(
                        cls.getSuperclass(),
                        name,
                        parameterTypes,
                        visitedClasses);
        // Superclass chains are searched before interfaces, and the first match found depth-first
        // is returned.
        if (m != null) {
            return m;
        }
        // if not found in superclass, look in superinterfaces
        Class interfaces[] = cls.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                m =
                        findMethodInHierarchy(
                                interfaces[i],
                                name,
                                parameterTypes,
                                visitedClasses);
                if (m != null) {
                    return m;
                }
            }
        }
        // Null means no class or interface in the hierarchy declares a method with this name and
        // these exact parameter types.
        return null;
    }

    @Override
    public String format(ModifierFormatter mf) {
        StringBuffer signatureBuffer = new StringBuffer();
        signatureBuffer.append(mf.formatModifiers(getModifiers()));
        // The return type and its trailing space are added only when showReturnType is set.
        if (mf.showReturnType) {
            signatureBuffer.append(mf.formatType(getReturnType()));
        }
        if (mf.showReturnType) {
            signatureBuffer.append(" ");
        }
        signatureBuffer.append(mf.formatClass(getDeclaringClass(), getDeclaringClassName()));
        signatureBuffer.append(".");
        signatureBuffer.append(getName());
        mf.formatParameterTypes(signatureBuffer, getParameterTypes());
        mf.formatExceptionTypes(signatureBuffer, getExceptionTypes());
        return signatureBuffer.toString();
    }
}
