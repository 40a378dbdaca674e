package unnamed;

/**
 * A request for SKU details, with the listener its answer goes to.
 */
public final class SkuDetailsCall {
    public final SkuDetailsListener listener;

    public SkuDetailsCall(SkuDetailsListener listener) {
        this.listener = listener;
    }
}
