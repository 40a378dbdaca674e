package unnamed;

import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Keeps the navigator in sync with its adapter's data.
 */
public class CommonNavigatorDataSetObserver extends DataSetObserver {
   public final CommonNavigator navigator;

   @Override
   public void onChanged() {
      // The adapter count is read fresh on each change and never cached here.
      CommonNavigator.lllllIllIIIIIll(this.navigator).lIllllIlIlIIll(CommonNavigator.lllIlllIIIIlllI(this.navigator).getCount());
      CommonNavigator.IlIlllIIIlI(this.navigator);
   }

   @Override
   public void onInvalidated() {
   }

   public CommonNavigatorDataSetObserver(CommonNavigator navigator) {
      super();
      this.navigator = navigator;
   }
}
