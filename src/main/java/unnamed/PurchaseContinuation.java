/*
 * Bridges a billing callback to a suspended coroutine. onBillingResult wraps the billing result
 * and purchase token in a PurchaseResult, records it in PurchaseResultStore, then resumes the held
 * continuation with it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseContinuation implements BillingResultCallback {
   public final Continuation continuation;

   @Override
   public final void onBillingResult(ApiResponse2 billingResult, String purchaseToken) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
      PurchaseResult result = new PurchaseResult(billingResult, purchaseToken);
      Continuation target = this.continuation;
      // Storing first means the result is already in PurchaseResultStore by the time the resumed
      // coroutine runs.
      PurchaseResultStore.setResult(result);
      target.resumeWith(result);
   }

   public PurchaseContinuation(Continuation continuation) {
      this.continuation = continuation;
   }
}
