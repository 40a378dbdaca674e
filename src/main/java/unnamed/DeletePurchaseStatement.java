/*
 * Room shared statement built on the given RoomDatabase whose query has no WHERE clause, so
 * executing it removes every row of purchase_table.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeletePurchaseStatement extends SharedSQLiteStatement {
    public final PurchaseDao purchaseDao;

    public DeletePurchaseStatement(PurchaseDao purchaseDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.purchaseDao = purchaseDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM purchase_table";
    }
}
