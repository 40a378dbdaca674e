/*
 * Room entity that holds one product's details as public fields keyed by sku; the constructor
 * fills every field and each getter returns its field unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One SKU's details as Play gave them, kept in LocalBillingDb by sku. priceAmount is in micros.
 */
@Entity
public final class AugmentedSkuDetails {
    @PrimaryKey
    @NonNull
    public String sku;
    public String type;
    public String price;
    public String currency;
    public String title;
    public long priceAmount;
    public String description;
    public String originalJson;

    /**
     * Room can build rows through this constructor because each parameter name matches a field.
     */
    public AugmentedSkuDetails(@NonNull String sku, String type, String price, String currency, String title,
                               long priceAmount, String description, String originalJson) {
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

    /**
     * Returns priceAmount as stored, with no conversion: a stored 1990000 comes back as 1990000.
     */
    public long getPriceAmountMicros() {
        return priceAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
