/*
 * Room data-access interface that stores billing SKU details as AugmentedSkuDetails rows and reads
 * them back, either all at once, by sku or by type. saveSkuDetails copies the fields of a
 * SkuDetails, plus its JSON text, into one row and passes it to insertAugmented inside a single
 * transaction.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.SkuDetails

@Dao
interface SkuDetailsDao {
    @Transaction
    fun saveSkuDetails(skuDetails: SkuDetails): SkuDetails {
        // drop the fixed-length prefix that toString() puts before the JSON
        val originalJson = skuDetails.toString().substring(12)
        insertAugmented(AugmentedSkuDetails(
            skuDetails.sku,
            skuDetails.type,
            skuDetails.price,
            skuDetails.priceCurrencyCode,
            skuDetails.title,
            skuDetails.priceAmountMicros,
            skuDetails.description,
            originalJson))
        return skuDetails
    }

    /**
     * REPLACE makes a later save with the same primary key overwrite the earlier row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAugmented(augmentedSkuDetails: AugmentedSkuDetails)

    @Query("SELECT * FROM AugmentedSkuDetails")
    fun getAllAugmentedSkus(): List<AugmentedSkuDetails>?

    @Query("SELECT * FROM AugmentedSkuDetails WHERE sku = :sku")
    fun getAugmentedSku(sku: String): AugmentedSkuDetails?

    @Query("SELECT sku FROM AugmentedSkuDetails WHERE type = :skuType")
    fun getSkuNamesByType(skuType: String): List<String>?

    @Transaction
    fun refreshBySku(sku: String) {
        // Reads the row and writes it back unchanged; an unknown sku returns null, so nothing is
        // written.
        getAugmentedSku(sku)?.let { insertAugmented(it) }
    }
}
