/*
 * A Kotlin property reference whose equality, hash and text come from owner, name and signature.
 * Its const and lateinit flags come from the reflected KProperty.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference;

public abstract class PropertyReferenceImpl extends PropertyReference implements KProperty {


    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(other instanceof PropertyReferenceImpl) {
            PropertyReferenceImpl that = (PropertyReferenceImpl)other;
            // Two references are equal when owner, name, signature and bound receiver all match.
            return this.getOwner().equals(that.getOwner()) && this.getName().equals(that.getName()) && this.getSignature().equals(that.getSignature()) && IntrinsicsKt.areEqual(this.getBoundReceiver(), that.getBoundReceiver());
        } else {
            // Any other KProperty is compared with the reflected property returned by compute().
            return other instanceof KProperty?other.equals(this.compute()):false;
        }
    }

    public int hashCode() {
        // Leaves out the bound receiver, so equal references still hash alike, since equals checks
        // the same three parts. The hash is (owner*31 + name)*31 + signature.
        return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
    }

    public boolean isConst() {
        return this.getReflected().isConst();
    }

    public boolean isLateinit() {
        return this.getReflected().isLateinit();
    }

    public String toString() {
        KCallable kotlinProperty = this.compute();
        // If compute() returns this object, no reflected property exists, so a plain description
        // naming the property is used instead.
        return kotlinProperty != this?kotlinProperty.toString():"property " + this.getName() + " (Kotlin reflection is not available)";
    }

    public PropertyReferenceImpl() {
    }

    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyReferenceImpl(Object receiver) {
        super(receiver);
    }

    public KProperty getReflected() {
        return (KProperty)super.getReflected();
    }

}
