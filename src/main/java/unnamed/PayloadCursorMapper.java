/*
 * Stateless singleton CursorMapper that casts its argument to Cursor and delegates to
 * ActiveContextsLoader._lambda$readPayload$13. A non-Cursor argument throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;

public final class PayloadCursorMapper implements ActiveContextsLoader.CursorMapper {
    public static final PayloadCursorMapper instance = new PayloadCursorMapper();

    public static ActiveContextsLoader.CursorMapper lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object result) {
        return ActiveContextsLoader._lambda$readPayload$13((Cursor) result);
    }
}
