package unnamed;

public final class PairSupplier implements Provider2 {
   public final PairCreator creator;
   public final Component component;

   public PairSupplier(PairCreator creator, Component component) {
      this.creator = creator;
      this.component = component;
   }

   @Override
   public Object get() {
      // Each get() calls the creator again; nothing is cached here.
      return PairCreator._lambda$new$0(creator, component);
   }

   /**
    * Factory returning a new supplier bound to creator and component.
    */
   public static Provider2 create(PairCreator creator, Component component) {
      return new PairSupplier(creator, component);
   }
}
