/*
 * Tests calendar read access by querying the calendars provider for id and name and reading
 * through the returned cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

/**
 * Reading calendars: queries them.
 */
public class ReadCalendarChecker implements PermissionTest {
    public final Context context;

    public ReadCalendarChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME}, null, null, null);
        // A null cursor counts as not granted. An exception from the query or the read propagates
        // out of test.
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
