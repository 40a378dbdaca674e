/*
 * Component callback that passes its stored context to the shared LocaleHelper instance on each
 * configuration change. The new Configuration itself is not forwarded, and both memory callbacks
 * do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import com.mallotec.reb.localeplugin.utils.LocaleHelper;

public final class LocaleChangeListener implements ComponentCallbacks2 {

   public final Context context;

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
       LocaleHelper.Companion.getInstance().onConfigurationChanged(this.context);
   }

   @Override
   public void onLowMemory() {
   }

   @Override
   public void onTrimMemory(int level) {
   }

   public LocaleChangeListener(Context context) {
       this.context = context;
   }
}
