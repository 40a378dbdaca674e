/*
 * Singleton cursor mapper that casts its argument to Cursor and reads a transport context id from
 * the current row through ActiveContextsLoader.transportContextIdFromCursor.
 */
package unnamed;

import android.database.Cursor;

public final class TransportContextIdMapper implements ActiveContextsLoader.CursorMapper {

    public static final TransportContextIdMapper instance = new TransportContextIdMapper();

    public static ActiveContextsLoader.CursorMapper getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object cursor) {
        return ActiveContextsLoader.transportContextIdFromCursor((Cursor) cursor);
    }
}
