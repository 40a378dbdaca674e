/*
 * Pairs a Java class with a module name as a declaration container, for use when Kotlin reflection
 * is not available.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleClassReference implements DeclarationContainer {
    public final Class<?> jClass;
    public final String moduleName;

    public ModuleClassReference(Class<?> jClass, String moduleName) {
        // Both arguments must be non-null; a null one throws here.
        Intrinsics.checkParameterIsNotNull(jClass, "jClass");
        Intrinsics.checkParameterIsNotNull(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing use only the class, so two references that differ only in
        // moduleName are equal.
        return (obj instanceof ModuleClassReference) && Intrinsics.areEqual(getJClass(), ((ModuleClassReference) obj).getJClass());
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
