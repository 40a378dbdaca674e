package unnamed;

/**
 * The billing client's own results.
 */
public final class BillingResults {
    public static final ApiResponse2 consumeError = ApiResponse2.newBuilder().setResponseCode(6).setMessage("Error consuming purchase.").build();
}
