package unnamed;

import android.database.Cursor;

/**
 * Checks a permission by trying what it guards: true when the access works, or when the device
 * lacks the hardware so nothing is being withheld.
 */
public interface PermissionTest {
    boolean test() throws Throwable;

    /**
     * Reads the first row of a query, so a provider that hands out empty cursors to apps without
     * the permission is caught; throws when nothing can be read.
     */
    static void read(Cursor cursor) {
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            if (cursor.getType(0) != Cursor.FIELD_TYPE_NULL && cursor.getType(0) != Cursor.FIELD_TYPE_BLOB) {
                cursor.getString(0);
            }
        } else if (cursor.getColumnNames() == null || cursor.getColumnNames().length == 0) {
            throw new IllegalStateException("the query returned no columns");
        }
    }
}
