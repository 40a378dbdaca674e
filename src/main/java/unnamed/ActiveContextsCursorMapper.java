/*
 * Stateless shared instance that lets ActiveContextsLoader map a query Cursor through
 * mapActiveContexts via its CursorMapper interface, so callers need no new mapper objects.
 */
package unnamed;

import android.database.Cursor;

public final class ActiveContextsCursorMapper implements ActiveContextsLoader.CursorMapper {
    public static final ActiveContextsCursorMapper instance = new ActiveContextsCursorMapper();

    public static ActiveContextsLoader.CursorMapper createMapper() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ActiveContextsLoader.mapActiveContexts((Cursor) obj);
    }
}
