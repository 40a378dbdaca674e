/*
 * Handles a gift item status callback for the chat screen. The item's position marks the matching
 * gift in the activity's list as successful and pages the gift panel to the page holding it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class GiftItemClickLambda extends Lambda implements Function1 {
   public final ChatActivity activity;

   public GiftItemClickLambda(ChatActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      onGiftClick((ItemStatusHolder) o);
      return Unit.INSTANCE;
   }

   public final void onGiftClick(ItemStatusHolder it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Positions past the last index are ignored; with 10 gifts, a pos of 10 returns early.
      if (it.pos > ChatActivity.getGiftList(this.activity).size() - 1) {
         return;
      }

      ChatActivity.getGiftList(this.activity).get(it.pos).status = GiftSystemBean.STATUS_SUCCESS;
      // Each gift page holds eight items.
      if (it.pos < 8) {
         ChatActivity.getGiftPanel(this.activity).selectPage(0);
      } else if (it.pos < 16) {
         // For example, pos 10 is not below 8 but is below 16, so page 1 is selected.
         ChatActivity.getGiftPanel(this.activity).selectPage(1);
      } else if (it.pos < 24) {
         // Only pages 0 to 2 are selected. A position of 24 or more keeps its status update but
         // leaves the current page as it is.
         ChatActivity.getGiftPanel(this.activity).selectPage(2);
      }

   }
}
