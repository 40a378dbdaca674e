/*
 * Reports a failed purchase consumption. When run, it logs the exception as a warning and passes
 * the fixed consume-error result and the purchase token to the listener.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzb;

public final class ConsumeErrorTask implements Runnable {
    public final BillingResultCallback listener;
    public final String purchaseToken;
    public final Exception exception;

    public ConsumeErrorTask (final com.android.billingclient.api.BillingClient service, final Exception exception, final BillingResultCallback listener, final String s) {
        this.exception = exception;
        this.listener = listener;
        this.purchaseToken = s;
    }

    @Override
    public final void run () {
        // String.valueOf turns a null exception into "null". The builder's extra capacity of 30
        // matches the length of the "Error consuming purchase; ex: " prefix.
        final String valueOf = String.valueOf(this.exception);
        zzb.logWarn("BillingClient", new StringBuilder(valueOf.length() + 30).append("Error consuming purchase; ex: ").append(valueOf).toString());
        this.listener.onBillingResult(BillingResults.consumeError, this.purchaseToken);
    }
}
