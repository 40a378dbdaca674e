package unnamed;

import androidx.room.TypeConverter;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

/**
 * Stores a Purchase as its original JSON and its signature joined by '|' (a signature is Base64,
 * so the last '|' separates them).
 */
public class PurchaseTypeConverters {
    @TypeConverter
    public String toJson(Purchase purchase) {
        return purchase.getOriginalJson() + '|' + purchase.getSignature();
    }

    @TypeConverter
    public Purchase toPurchase(String data) {
        int split = data.lastIndexOf('|');
        try {
            return new Purchase(data.substring(0, split), data.substring(split + 1));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
