/*
 * Wraps a ResultProvider as a datatransport critical section, so its value is produced while the
 * synchronization guard runs the section.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ResultSupplier implements SynchronizationGuard.CriticalSection {
   public final ResultProvider provider;

   @Override
   public Object execute() {
      return this.provider.get();
   }

   /**
    * Works the same as the constructor but returns the interface type.
    */
   public static SynchronizationGuard.CriticalSection of(ResultProvider provider) {
      return new ResultSupplier(provider);
   }

   public ResultSupplier(ResultProvider provider) {
      this.provider = provider;
   }
}
