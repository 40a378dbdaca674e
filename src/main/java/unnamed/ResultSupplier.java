package unnamed;

public final class ResultSupplier implements TaskRunner.Task {
   public final ResultProvider provider;

   @Override
   public Object execute() {
      // The provider's result is returned unchanged.
      return this.provider.get();
   }

   public static TaskRunner.Task of(ResultProvider provider) {
      return new ResultSupplier(provider);
   }

   public ResultSupplier(ResultProvider provider) {
      this.provider = provider;
   }
}
