package unnamed;

import java.util.HashMap;

public final class EmptyHashMapSupplier extends LambdaBase<HashMap<String, ListenerRegistry.Entry>> implements NoArgFunction<HashMap<String, ListenerRegistry.Entry>> {
   public static final EmptyHashMapSupplier INSTANCE;

   @Override
   public final HashMap<String, ListenerRegistry.Entry> invoke() {
      return new HashMap<String, ListenerRegistry.Entry>();
   }

   public EmptyHashMapSupplier() {
      // Arity 0, because invoke takes no arguments.
      super(0);
   }

   static {
      INSTANCE = new EmptyHashMapSupplier();
   }
}
