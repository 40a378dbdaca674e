/*
 * Converts a home-page gift response into the gift-system model and hands it to the wallet
 * fragment to show.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.model.response.HomePageGiftResponse;
import com.obnotro.seeme.mvvm.wallet.WalletFragment;

import java.util.ArrayList;

public final class GiftListMapper extends Lambda implements Function1 {
   public final WalletFragment fragment;

   /**
    * Copies gicon, gid, number, and gname into name, for each bean in order. An empty list shows
    * an empty response. A null list throws NullPointerException in the loop. Other fields of the
    * new GiftSystemResponse keep their defaults.
    */
   public final void convertGifts(HomePageGiftResponse it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      GiftSystemResponse response = new GiftSystemResponse();
      ArrayList<GiftSystemBean> list = new ArrayList<>();
      for (HomePageGiftResponse.HomePageGiftBean bean : it.list) {
         GiftSystemBean gift = new GiftSystemBean();
         gift.gicon = bean.gicon;
         gift.gid = bean.gid;
         gift.name = bean.gname;
         gift.number = bean.number;
         list.add(gift);
      }

      response.list = list;
      this.fragment.showGiftList(response);
   }

   public GiftListMapper(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      // Kotlin function entry point. It casts the argument, so passing any other type throws
      // ClassCastException.
      this.convertGifts((HomePageGiftResponse)o);
      return Unit.INSTANCE;
   }
}
