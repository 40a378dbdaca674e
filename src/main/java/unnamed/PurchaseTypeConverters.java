package unnamed;

import androidx.room.TypeConverter;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

/**
 * Stores a Purchase as the JSON Play sent for it. The signature is not stored: purchases are
 * verified by the server.
 */
public final class PurchaseTypeConverters {

    @TypeConverter
    public String toJson(Purchase purchase) {
        return purchase == null ? null : purchase.getOriginalJson();
    }

    @TypeConverter
    public Purchase toPurchase(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Purchase(json, "");
        } catch (JSONException e) {
            throw new IllegalStateException("Stored purchase is not JSON", e);
        }
    }
}
