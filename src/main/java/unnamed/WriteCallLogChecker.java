/*
 * Tests call-log write access by inserting an incoming call from number 1, timestamped now, then
 * deleting it; a null row means the write did not happen.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CallLog;

/**
 * Writing the call log: adds a call and removes it again.
 */
public class WriteCallLogChecker implements PermissionTest {
    public static final String NUMBER = "1";

    public final Context context;

    public WriteCallLogChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
        values.put(CallLog.Calls.NUMBER, NUMBER);
        values.put(CallLog.Calls.DATE, System.currentTimeMillis());
        Uri row = resolver.insert(CallLog.Calls.CONTENT_URI, values);
        if (row == null) {
            return false;
        }
        // The insert already proved the write; this removes the call again, matched by its number,
        // before true is returned.
        resolver.delete(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER + "=?", new String[]{NUMBER});
        return true;
    }
}
