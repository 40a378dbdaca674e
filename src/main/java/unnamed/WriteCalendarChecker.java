/*
 * Tests the calendar write permission by a real round trip: it inserts a local calendar through
 * the content resolver, then deletes it by the id the insert returned. A returned row means
 * success; a refused permission shows as a null row or as an exception that test passes to its
 * caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Writing calendars: adds a local calendar and removes it again.
 */
public class WriteCalendarChecker implements PermissionTest {
    public static final String NAME = "PERMISSION";

    public final Context context;

    public WriteCalendarChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        ContentResolver resolver = context.getContentResolver();
        // Acting as the sync adapter of a local account lets the app create a calendar at all; the
        // same URI is reused for the delete.
        Uri calendars = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, NAME);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        Uri row = resolver.insert(calendars, values);
        if (row == null) {
            return false;
        }
        // Removes only the row just made, matched by the id parsed from the returned URI, so no
        // other calendar is touched.
        resolver.delete(calendars, CalendarContract.Calendars._ID + "=?", new String[]{String.valueOf(ContentUris.parseId(row))});
        return true;
    }
}
