/*
 * Delivers an SKU details result to the listener of the call that started it. The result's
 * response code and debug message are copied into an ApiResponse2, and the details list is passed
 * alongside it.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

public final class SkuDetailsRequestTask implements Runnable {
    public final SkuDetails.SkuDetailsResult skuDetails;
    public final SkuDetailsCall sourceClient;

    public SkuDetailsRequestTask (final SkuDetailsCall request, final SkuDetails.SkuDetailsResult result) {
        this.sourceClient = request;
        this.skuDetails = result;
    }

    @Override
    public final void run () {
        // The listener is read from the call when the task runs, not when it is constructed, so
        // the task uses whatever listener the call holds at that moment.
        final SkuDetailsListener listener = this.sourceClient.listener;
        final ApiResponse2.ResponseBuilder skuDetailsResponseBuilder = ApiResponse2.newBuilder();
        skuDetailsResponseBuilder.setResponseCode(this.skuDetails.getResponseCode());
        skuDetailsResponseBuilder.setMessage(this.skuDetails.getDebugMessage());
        listener.onResponse(skuDetailsResponseBuilder.build(), this.skuDetails.getSkuDetailsList());
    }
}
