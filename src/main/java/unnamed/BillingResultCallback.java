package unnamed;

/**
 * Told the result of consuming a purchase, with the purchase's token.
 */
public interface BillingResultCallback {
    void onBillingResult(ApiResponse2 billingResult, String purchaseToken);
}
