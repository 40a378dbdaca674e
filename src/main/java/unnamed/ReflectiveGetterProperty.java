package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference;

public abstract class ReflectiveGetterProperty extends PropertyReference implements ConvertibleOperator {

   public ReflectiveGetterProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public KCallable computeReflected() {
      // Registers itself and then acts as its own reflected object.
      Reflection.register(this);
      return this;
   }

   @Override
   public KProperty.Getter getGetter() {
      return ((ConvertibleOperator)getReflected()).getGetter();
   }

   @Override
   public Object invoke(Object receiver) {
      // Lets the property be called as a one-argument function that reads the value from the
      // receiver.
      return this.get(receiver);
   }
}
