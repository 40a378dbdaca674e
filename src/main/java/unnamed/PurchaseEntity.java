package unnamed;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.android.billingclient.api.Purchase;

@TypeConverters({PurchaseTypeConverters.class})
@Entity(tableName = "purchase_table")
public final class PurchaseEntity {
    public final Purchase data;
    // Left at 0, the id is assigned by Room on insert.
    @PrimaryKey(autoGenerate = true)
    public int id;
    @Ignore
    public final String originalJson;
    @Ignore
    public final String purchaseToken;

    public PurchaseEntity(Purchase data) {
        IntrinsicsKt.checkParameterNotNull(data, "data");
        this.data = data;
        this.purchaseToken = this.data.getPurchaseToken();
        this.originalJson = this.data.getOriginalJson();
    }

    public final Purchase getData() {
        return this.data;
    }

    public final int getId() {
        return this.id;
    }

    // Equality and hash use only data, never id, so a loaded row matches a new entity for the same
    // Purchase.
    public int hashCode() {
        return this.data.hashCode();
    }

    public final void setId(int i) {
        this.id = i;
    }

    public boolean equals(Object obj) {
        if (obj instanceof PurchaseEntity) {
            return IntrinsicsKt.areEqual((Object) this.data, (Object) ((PurchaseEntity) obj).data);
        }
        // Comparing with a bare Purchase is also true when data equals it.
        if (obj instanceof Purchase) {
            return IntrinsicsKt.areEqual((Object) this.data, obj);
        }
        return false;
    }
}
