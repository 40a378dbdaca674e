/*
 * Supplies a new, empty HashMap from String to ListenerRegistry.Entry on every invoke; the shared
 * INSTANCE is created once at class load and holds no state, and super(0) marks it as taking no
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;

public final class EmptyHashMapSupplier extends Lambda<HashMap<String, ListenerRegistry.Entry>> implements Function0<HashMap<String, ListenerRegistry.Entry>> {
   public static final EmptyHashMapSupplier INSTANCE;

   @Override
   public final HashMap<String, ListenerRegistry.Entry> invoke() {
      return new HashMap<String, ListenerRegistry.Entry>();
   }

   public EmptyHashMapSupplier() {
      super(0);
   }

   static {
      INSTANCE = new EmptyHashMapSupplier();
   }
}
