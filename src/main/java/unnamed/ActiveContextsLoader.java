/*
 * Static helpers that read the event store's SQLite tables. queryActiveContexts runs a join that
 * keeps only transport contexts with at least one event, then maps the cursor and closes it. The
 * other helpers map a cursor to a context id or to a payload assembled from its chunk rows. One
 * helper turns a lock timeout into a SynchronizationException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the event store's tables: transport contexts that have events, context ids and payloads.
 */
public final class ActiveContextsLoader {
    /**
     * Maps a query result (a cursor, a database or an error) to a value.
     */
    public interface CursorMapper {
        Object apply(Object input);
    }

    public static List<TransportContext> queryActiveContexts(SQLiteDatabase db) {
        // The join with events plus distinct lists each context once, however many events point to
        // it.
        Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            return mapActiveContexts(cursor);
        } finally {
            // Closed in finally so the cursor is released even if mapping throws.
            cursor.close();
        }
    }

    public static List<TransportContext> mapActiveContexts(Cursor cursor) {
        List<TransportContext> results = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            // Column indices follow the SELECT order: 1 is backend_name, 2 is priority, and 3 is
            // extras.
            results.add(TransportContext.builder()
                    .setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                    .build());
        }
        return results;
    }

    public static Long transportContextIdFromCursor(Cursor cursor) {
        // An empty cursor gives null, meaning no matching context id was found.
        if (!cursor.moveToNext()) {
            return null;
        }
        return cursor.getLong(0);
    }

    /**
     * Joins the payload's chunks (column 0 of each row, in row order) into one array.
     */
    public static byte[] _lambda$readPayload$13(Cursor cursor) {
        List<byte[]> chunks = new ArrayList<>();
        int totalLength = 0;
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            chunks.add(chunk);
            totalLength += chunk.length;
        }
        // The result is sized from the summed chunk lengths first, then each chunk is copied at a
        // running offset. Chunks of 3 and 5 bytes fill offsets 0 to 2 and 3 to 7.
        byte[] payload = new byte[totalLength];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, payload, offset, chunk.length);
            offset += chunk.length;
        }
        return payload;
    }

    public static Object _lambda$ensureBeginTransaction$16(Throwable cause) {
        // Always throws. The Object return type only lets it stand where a function returning a
        // value is expected.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
    }
}
