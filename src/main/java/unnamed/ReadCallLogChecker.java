/*
 * Tests call log read access by querying the id, number and type of calls and reading the cursor.
 * A failure in the query or read is thrown to the caller.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

/**
 * Reading the call log: queries it.
 */
public class ReadCallLogChecker implements PermissionTest {
    public final Context context;

    public ReadCallLogChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.TYPE}, null, null, null);
        if (cursor == null) {
            return false;
        }
        try {
            PermissionTest.read(cursor);
        } finally {
            // Closed in finally, so the cursor is released even when reading throws.
            cursor.close();
        }
        return true;
    }
}
