/*
 * Consumer run with the response after a gift is sent: it builds a ReceiveGiftPushModel from the
 * gift, the sent count and the server timestamp, then posts it as a success to the chat view
 * model's gift push LiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.response.SendGiftResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

public final class GiftSendObserver<T> implements Consumer<SendGiftResponse> {
   public final ChatViewModel viewModel;
   public final GiftSystemBean gift;
   public final int count;

   @Override
   public final void accept(SendGiftResponse result) {
      ReceiveGiftPushModel model = new ReceiveGiftPushModel();
      model.giftid = this.gift.rid;
      // Stored as a negative cost: a gift priced 20 sent 3 times gives beans of -60.
      model.beans = -(this.gift.price * this.count);
      model.gname = this.gift.name;
      // The display name reuses the plain gift name.
      model.giftShowName = this.gift.name;
      model.number = this.count;
      model.gicon = this.gift.gicon;
      // The timestamp is the only value taken from the server response.
      model.timestamp = result.timestamp;
      model.md5_v1 = this.gift.md5_v1;
      ChatViewModel viewModel = this.viewModel;
      ChatViewModel.accessPostSuccess(viewModel, viewModel.getGiftPushLiveData(), model);
   }

   public GiftSendObserver(ChatViewModel viewModel, GiftSystemBean gift, int count) {
      this.viewModel = viewModel;
      this.gift = gift;
      this.count = count;
   }
}
