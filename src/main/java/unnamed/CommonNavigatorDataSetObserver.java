/*
 * Adapter data changes are forwarded to the CommonNavigator through its notifyDataSetChanged,
 * while invalidation leaves the navigator untouched.
 */
package unnamed;

import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CommonNavigatorDataSetObserver extends DataSetObserver {
   public final CommonNavigator navigator;

   @Override
   public void onChanged() {
      this.navigator.notifyDataSetChanged();
   }

   @Override
   public void onInvalidated() {
   }

   public CommonNavigatorDataSetObserver(CommonNavigator navigator) {
      super();
      this.navigator = navigator;
   }
}
