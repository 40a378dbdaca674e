package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;

public abstract class AbstractPropertyReference extends PropertyReferenceBase implements MutablePropertyReference
{
   public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public ReflectedCallable computeReflected() {
      // Registers this reference, then serves as its own reflected form.
      ReflectionRegistry.register(this);
      return this;
   }

   @Override
   public Getter getGetter() {
      // The getter comes from the reflected object, not from this instance.
      return ((MutablePropertyReference)this.getReflected()).getGetter();
   }

   @Override
   public Object invoke(Object receiver) {
      // Invoking the reference reads the property from the receiver.
      return this.get(receiver);
   }
}
