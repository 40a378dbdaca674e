/*
 * Single shared callback whose onCreate hands the new SQLiteDatabase to
 * DatabaseSetup.createSchema. createCallback always returns that same instance.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseInitializer implements DatabaseSetup.Callback {
   public static final DatabaseInitializer instance = new DatabaseInitializer();

   public static DatabaseSetup.Callback createCallback() {
      return instance;
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      DatabaseSetup.createSchema(db);
   }
}
