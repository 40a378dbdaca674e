/*
 * Room insertion adapter that writes PurchaseEntity rows into purchase_table, binding the id and a
 * JSON form of the entity data made by the DAO's type converter.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class PurchaseInsertAdapter extends EntityInsertionAdapter<PurchaseEntity> {
    public final PurchaseDao dao;

    public PurchaseInsertAdapter(PurchaseDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, PurchaseEntity value) {
        stmt.bindLong(1, value.getId());
        String json = PurchaseDao.getTypeConverter(this.dao).toJson(value.getData());
        // A null JSON result is stored as SQL NULL, because bindString rejects null.
        if (json == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, json);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so id 0 binds as NULL while id 7 stays
        // 7. OR ABORT makes a conflicting row fail the statement.
        return "INSERT OR ABORT INTO `purchase_table` (`id`,`data`) VALUES (nullif(?, 0),?)";
    }
}
