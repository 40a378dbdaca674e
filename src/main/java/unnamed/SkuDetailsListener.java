package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Told the details Play gave for the asked SKUs.
 */
public interface SkuDetailsListener {
    void onResponse(ApiResponse2 billingResult, List<SkuDetails> skuDetailsList);
}
