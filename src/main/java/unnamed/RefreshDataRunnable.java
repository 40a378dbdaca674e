/*
 * Runnable that reloads the fragment's view model by passing the model's current data back into
 * loadData with the flag set to true.
 */
package unnamed;

public final class RefreshDataRunnable implements Runnable {
   public final UserVideoFragment fragment;

   public RefreshDataRunnable(UserVideoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      UserVideoFragment.access$getViewModel$p(this.fragment).loadData(UserVideoFragment.access$getViewModel$p(this.fragment).getData(), true);
   }
}
