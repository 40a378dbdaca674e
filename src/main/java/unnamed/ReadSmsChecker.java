/*
 * Tests SMS read access by querying the message provider for id, address and body, then reading
 * the cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

/**
 * Reading messages: queries them.
 */
public class ReadSmsChecker implements PermissionTest {
    public final Context context;

    public ReadSmsChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI,
                new String[]{Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.BODY}, null, null, null);
        if (cursor == null) {
            return false;
        }
        // The cursor is closed in finally whether the read succeeds or throws. True is returned
        // only after a full read.
        try {
            PermissionTest.read(cursor);
        } finally {
            cursor.close();
        }
        return true;
    }
}
