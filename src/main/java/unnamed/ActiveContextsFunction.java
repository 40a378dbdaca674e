/*
 * Stateless CursorMapper that casts its argument to SQLiteDatabase and returns the result of
 * ActiveContextsLoader.queryActiveContexts.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Passes a {@link SQLiteDatabase} to {@link ActiveContextsLoader#queryActiveContexts(SQLiteDatabase)}. */
public final class ActiveContextsFunction implements ActiveContextsLoader.CursorMapper {

  /**
   * The mapper holds no state, so lambdaFactory$ returns this one shared object to every caller.
   */
  public static final ActiveContextsFunction instance = new ActiveContextsFunction();

  public static ActiveContextsLoader.CursorMapper lambdaFactory$() {
    return instance;
  }

  @Override
  public Object apply(Object t) {
    // An argument that is not a SQLiteDatabase fails this cast with ClassCastException.
    return ActiveContextsLoader.queryActiveContexts((SQLiteDatabase) t);
  }
}
