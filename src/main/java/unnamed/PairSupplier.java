/*
 * Adapts a Firebase Component into a Provider bound to a ComponentRuntime. Nothing is built when
 * the adapter is created; each get() call asks the component's factory to create a value from the
 * runtime.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class PairSupplier implements Provider {
   public final ComponentRuntime creator;
   public final Component component;

   public PairSupplier(ComponentRuntime creator, Component component) {
      this.creator = creator;
      this.component = component;
   }

   @Override
   public Object get() {
      return component.getFactory().create(creator);
   }

   /**
    * Static factory matching the constructor, typed as Provider.
    */
   public static Provider create(ComponentRuntime creator, Component component) {
      return new PairSupplier(creator, component);
   }
}
