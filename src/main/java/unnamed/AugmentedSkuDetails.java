package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Stored copy of a Play sku's details, one row per sku.
 */
@Entity
public class AugmentedSkuDetails {
    @PrimaryKey
    @NonNull
    public final String sku;
    public final String type;
    public final String price;
    public final String currency;
    public final String title;
    // Price in micro-units of the currency.
    public final long priceAmount;
    public final String description;
    public final String originalJson;

    public AugmentedSkuDetails(@NonNull String sku, String type, String price, String currency, String title, long priceAmount, String description, String originalJson) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.currency = currency;
        this.title = title;
        this.priceAmount = priceAmount;
        this.description = description;
        this.originalJson = originalJson;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTitle() {
        return title;
    }

    public long getPriceAmount() {
        return priceAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
