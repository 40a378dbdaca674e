/*
 * Runs one billing service request on the calling thread and reports the outcome through the
 * client. fetchBundle calls method 9 on the service object it gets from the client. It passes the
 * app's package name, the request's token and extra parameters built from the request and the
 * client. It then reads a response code and a debug message from the returned Bundle. Both the
 * failure and the success outcome are handed back to the client as runnables.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Callable;

public final class BillingQueryTask implements Callable {
    public final llIlIlllIlIlIlI client;
    public final PurchaseParams request;
    public final ResponseCallback callback;

    public BillingQueryTask(llIlIlllIlIlIlI client, PurchaseParams request, ResponseCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    public final Void fetchBundle() {
        Bundle bundle;
        try {
            // Any exception thrown while building or making this call is caught below. That path
            // posts an ErrorResultRunnable and returns early, so no Bundle parsing happens.
            bundle = llIlIlllIlIlIlI.IlIlllIIIlI(this.client)
                    .IlIIlIlIllIlI(9, llIlIlllIlIlIlI.lllllIllIIIIIll(this.client).getPackageName(), this.request.getToken(), zzb.buildAcknowledgeExtraParams(this.request, llIlIlllIlIlIlI.IlIIlIlIllIlI(this.client)));
        } catch (Exception e) {
            llIlIlllIlIlIlI.lllIlllIIIIlllI(this.client, new ErrorResultRunnable(this, e));
            return null;
        }

        // The code and the message are read with the log tag "BillingClient". Both go to
        // SuccessResultRunnable whatever the code's value is.
        int responseCode = zzb.getResponseCodeFromBundle(bundle, "BillingClient");
        String lastResult = zzb.getDebugMessageFromBundle(bundle, "BillingClient");
        llIlIlllIlIlIlI.lllIlllIIIIlllI(this.client, new SuccessResultRunnable(this, responseCode, lastResult));
        return null;
    }

    @Override
    public final Object call() throws Exception {
        // The return value is always null because fetchBundle delivers its results through the
        // client.
        return this.fetchBundle();
    }
}
