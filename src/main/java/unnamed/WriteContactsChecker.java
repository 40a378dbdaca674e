/*
 * Tests contacts write access with two inserts: an empty raw contact, then a name row linked to it
 * by id; the result is whether the name row was written.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Writing contacts: adds a contact with a name and removes it again.
 */
public class WriteContactsChecker implements PermissionTest {
    public final ContentResolver resolver;

    public WriteContactsChecker(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean test() throws Throwable {
        // The empty raw contact only supplies an id for the name row below; null means not even
        // this write went in.
        Uri raw = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
        if (raw == null) {
            return false;
        }
        long id = ContentUris.parseId(raw);
        ContentValues name = new ContentValues();
        name.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        name.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        name.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, "PERMISSION");
        Uri data = resolver.insert(ContactsContract.Data.CONTENT_URI, name);
        // Runs before the result is read, so the raw contact is removed whether or not the name
        // row went in.
        resolver.delete(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts._ID + "=?", new String[]{String.valueOf(id)});
        return data != null;
    }
}
