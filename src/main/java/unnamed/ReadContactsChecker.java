/*
 * Tests contacts read access by querying the contacts data table for id and the first data column,
 * then reading the cursor through PermissionTest.read.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

/**
 * Reading contacts: queries them.
 */
public class ReadContactsChecker implements PermissionTest {
    public final Context context;

    public ReadContactsChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data._ID, ContactsContract.Data.DATA1}, null, null, null);
        // A null cursor reports no access. Otherwise, reading the rows without an exception counts
        // as granted.
        if (cursor == null) {
            return false;
        }
        try {
            PermissionTest.read(cursor);
        } finally {
            cursor.close();
        }
        return true;
    }
}
