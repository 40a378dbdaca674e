/*
 * Adds parameter types, parameter names and exception types to a member signature, holding them in
 * public fields set by the constructor. When either type array is null it is filled once through
 * extractTypes and cached in its field. Parameter names have no such fallback and stay as given,
 * possibly null.
 */
package unnamed;

public abstract class BaseExecutableMember extends BaseMemberSignature implements BaseListenerInterface {

    public Class[] parameterTypes;
    public String[] parameterNames;
    public Class[] exceptionTypes;

    public BaseExecutableMember(int modifiers, String name, Class declaringType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes) {
        super(modifiers, name, declaringType);
        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.exceptionTypes = exceptionTypes;
    }

    public Class[] getExceptionTypes() {
        if(this.exceptionTypes == null) {
            // Only the first call with a null field runs extractTypes(5); every later call returns
            // the cached array.
            this.exceptionTypes = extractTypes(5);
        }

        return this.exceptionTypes;
    }

    public String[] getParameterNames() {
        return this.parameterNames;
    }

    public Class[] getParameterTypes() {
        if(this.parameterTypes == null) {
            // Same lazy fill as for exception types, but with extractTypes(3).
            this.parameterTypes = extractTypes(3);
        }

        return this.parameterTypes;
    }

}
