/*
 * Click callback that moves the wallet screen's ViewPager to a fixed page. invoke looks up the
 * pager from the adapter's activity and sets its current item to the position stored at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.seeme.mvvm.wallet.WalletActivity;

public final class PageSwitchHandler extends Lambda implements Function1 {
   public final WalletTabAdapter adapter;
   public final int position;

   public final void invoke(View it) {
      IntrinsicsKt.checkParameterNotNull(it, "it");
      ViewPager vp = WalletActivity.getViewPager(adapter.activity);
      // A null pager makes the click do nothing instead of failing.
      if (vp != null) {
         vp.setCurrentItem(position);
      }

   }

   @Override
   public Object invoke(Object p1) {
      invoke((View) p1);
      return Unit.INSTANCE;
   }

   public PageSwitchHandler(WalletTabAdapter adapter, int position) {
      super(1);
      this.adapter = adapter;
      this.position = position;
   }
}
