/*
 * Binds one AugmentedSkuDetails object to a Room insert statement. Room takes the SQL from
 * createQuery, then calls bind for each entity to fill the eight placeholders in the order that
 * query lists its columns. Because the statement uses INSERT OR REPLACE, a row that conflicts with
 * an existing one replaces it instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AugmentedSkuDetailsInsertionAdapter extends EntityInsertionAdapter<AugmentedSkuDetails> {
   public final BillingDatabase billingDatabase;

   public AugmentedSkuDetailsInsertionAdapter(BillingDatabase billingDatabase, RoomDatabase database) {
      super(database);
      this.billingDatabase = billingDatabase;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, AugmentedSkuDetails details) {
      // Each nullable text column is bound as SQL NULL when its getter returns null, so no null
      // ever reaches bindString. Indexes start at 1 and follow the column list in createQuery.
      if (details.getSku() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, details.getSku());
      }

      if (details.getType() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, details.getType());
      }

      if (details.getPrice() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, details.getPrice());
      }

      if (details.getCurrency() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, details.getCurrency());
      }

      if (details.getTitle() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, details.getTitle());
      }

      // The price amount goes to index 6, the priceAmount column, as a long with no null branch.
      statement.bindLong(6, details.getPriceAmountMicros());
      if (details.getDescription() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, details.getDescription());
      }

      if (details.getOriginalJson() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, details.getOriginalJson());
      }

   }

   @Override
   public String createQuery() {
      // The column order here must match the bind indexes above. Reordering one side without the
      // other would store values in the wrong columns, for example a title in the currency column.
      return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`sku`,`type`,`price`,`currency`,`title`,`priceAmount`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?,?)";
   }
}
