/*
 * A Kotlin mutable one-argument property reference that registers itself with Reflection and
 * reports itself as its own reflected callable. invoke reads the property through get, and
 * getGetter asks the reflected callable, cast to KMutableProperty1, for its getter.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class AbstractPropertyReference extends MutablePropertyReference implements KMutableProperty1
{
   public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public KCallable computeReflected() {
      Reflection.register(this);
      return this;
   }

   @Override
   public KProperty1.Getter getGetter() {
      return ((KMutableProperty1)this.getReflected()).getGetter();
   }

   @Override
   public Object invoke(Object receiver) {
      return this.get(receiver);
   }
}
