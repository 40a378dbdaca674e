package unnamed;

/**
 * The result of consuming a purchase, with the purchase's token.
 */
public final class PurchaseResult {
    public final ApiResponse2 billingResult;
    public final String purchaseToken;

    public PurchaseResult(ApiResponse2 billingResult, String purchaseToken) {
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }
}
