package unnamed;

/**
 * Modifiers, name and declaring class of a member; its printed forms come from format at three
 * levels of detail.
 */
public abstract class BaseMemberSignature {
    public final int modifiers;
    public final String name;
    public final Class declaringType;
    public String declaringTypeName;

    public BaseMemberSignature(int modifiers, String name, Class declaringType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    public abstract String format(ModifierFormatter mf);

    public int getModifiers() {
        return this.modifiers;
    }

    public String getName() {
        return this.name;
    }

    public Class getDeclaringClass() {
        return this.declaringType;
    }

    public Class getDeclaringType() {
        return this.declaringType;
    }

    public String getDeclaringClassName() {
        if (this.declaringTypeName == null && this.declaringType != null) {
            this.declaringTypeName = this.declaringType.getName();
        }
        return this.declaringTypeName;
    }

    public String getDeclaringTypeName() {
        return getDeclaringClassName();
    }

    /**
     * A signature built from Class objects has no text form to read further types from, so the
     * list at any position is empty.
     */
    public Class[] extractTypes(int index) {
        return new Class[0];
    }

    /**
     * Likewise no return type can be read; null means unknown.
     */
    public Class resolveReturnType(int index) {
        return null;
    }

    public String toShortString() {
        return format(ModifierFormatter.SHORT);
    }

    public String toLongString() {
        return format(ModifierFormatter.LONG);
    }

    @Override
    public String toString() {
        return format(ModifierFormatter.MIDDLE);
    }
}
