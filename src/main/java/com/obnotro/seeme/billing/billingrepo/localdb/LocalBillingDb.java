/*
 * Room database that stores SKU details and purchase records in a file named "purchase_db", using
 * a converter class for purchase fields. Companion.getInstance returns the cached INSTANCE if it
 * exists. Otherwise it builds the database once, under a lock, from the application context and
 * caches it.
 */
package com.obnotro.seeme.billing.billingrepo.localdb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import unnamed.AugmentedSkuDetails;
import unnamed.PurchaseDao2;
import unnamed.PurchaseEntity;
import unnamed.PurchaseTypeConverters;
import unnamed.SkuDetailsDao;

/**
 * Raising this version without a migration drops and recreates the tables, because buildDatabase
 * enables destructive fallback, so stored rows are lost.
 */
@Database(entities = {AugmentedSkuDetails.class, PurchaseEntity.class}, version = 2, exportSchema = false)
@TypeConverters({PurchaseTypeConverters.class})
public abstract class LocalBillingDb extends RoomDatabase {

  public abstract SkuDetailsDao getPurchaseDao();

  public abstract PurchaseDao2 getBillingDao2();

  public static final Companion Companion = new Companion();

  // volatile makes an instance written inside the lock visible to the unlocked first read in
  // getInstance.
  public static volatile LocalBillingDb INSTANCE;

  public static final void setInstance(LocalBillingDb db) {
    INSTANCE = db;
  }


  public static final LocalBillingDb getCachedInstance() {
    return INSTANCE;
  }
  public static final class Companion {
    public Companion() {
    }

    public final LocalBillingDb getInstance(Context context) {
      LocalBillingDb tmp = LocalBillingDb.getCachedInstance();
      if (tmp != null) {
        return tmp;
      } else {
        synchronized (this) {
          // Re-reading inside the lock stops two threads that both missed the first check from
          // building two databases.
          tmp = LocalBillingDb.getCachedInstance();
          if (tmp == null) {
            // The application context is used so that the long-lived singleton does not keep an
            // Activity alive.
            Context applicationContext = context.getApplicationContext();
            LocalBillingDb newInstance = LocalBillingDb.Companion.buildDatabase(applicationContext);
            LocalBillingDb.setInstance(newInstance);
            tmp = newInstance;
          }

          return tmp;
        }
      }
    }

    public final LocalBillingDb buildDatabase(Context context) {
      RoomDatabase database = Room.databaseBuilder(context, LocalBillingDb.class, "purchase_db")
              .fallbackToDestructiveMigration().build();
      return (LocalBillingDb)database;
    }
  }
}
