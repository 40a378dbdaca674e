/*
 * Loads the cached string list for CacheKeys.cacheKey with the application context, falls back to
 * the default list when it is empty, and saves the result through CacheKeys.saveList.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class CachedListLoader implements Runnable {
    public final CacheHost host;

    public CachedListLoader(CacheHost host) {
      this.host = host;
   }

   @Override
   public void run() {
      Context ctx = AppContextHolder.getApplicationContext();
      ArrayList<String> list = CacheStore.loadList(ctx, CacheKeys.cacheKey);
      if (list.isEmpty()) {
         list = CacheStore.loadDefault(ctx, CacheKeys.cacheKey);
      }

      CacheKeys.saveList(ctx, list);
   }
}
