package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.android.billingclient.api.Purchase;

import java.util.List;

@Dao
public interface PurchaseDao2 {

	@Insert
	void insertPurchase(PurchaseEntity entity);

	@Query("DELETE FROM purchase_table WHERE data = :purchase")
	void deletePurchase(Purchase purchase);

	@Transaction
	default void insertPurchases(Purchase... purchases) {
		PurchaseDaoTransactions.insertAll(this, purchases);
	}

	@Query("SELECT * FROM purchase_table")
	List<PurchaseEntity> getAllPurchases();

	public static final class PurchaseDaoTransactions {
		/**
		 * Wraps each purchase in a PurchaseEntity and inserts them one at a time, in array order.
		 * An empty array inserts nothing.
		 */
		@Transaction
		public static void insertAll(PurchaseDao2 dao, Purchase... purchases) {
			IntrinsicsKt.checkParameterNotNull(purchases, "purchases");
			int i = 0;

			for (int length = purchases.length; i < length; i++) {
				Purchase purchase = purchases[i];
				PurchaseEntity entity = new PurchaseEntity(purchase);
				dao.insertPurchase(entity);
			}

		}
	}
}
