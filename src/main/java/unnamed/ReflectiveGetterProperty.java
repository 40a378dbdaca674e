/*
 * Kotlin property reference for a one-receiver property: computeReflected registers this object
 * with Reflection and returns it. getGetter and getDelegate cast getReflected() to KProperty1 and
 * delegate to it. invoke reads the property on the given receiver through get, which subclasses
 * supply.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty1;

public abstract class ReflectiveGetterProperty extends PropertyReference implements KProperty1 {

   public ReflectiveGetterProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public KCallable computeReflected() {
      Reflection.register(this);
      return this;
   }

   @Override
   public KProperty1.Getter getGetter() {
      return ((KProperty1)getReflected()).getGetter();
   }

   @Override
   public Object getDelegate(Object receiver) {
      return ((KProperty1)getReflected()).getDelegate(receiver);
   }

   @Override
   public Object invoke(Object receiver) {
      return this.get(receiver);
   }
}
