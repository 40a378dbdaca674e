package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.MessageResponse;
import com.obnotro.seeme.mvvm.msg.MessageListActivity;

public final class MessageListSubscriber extends Lambda implements Function1 {
   public final MessageListActivity activity;

   @Override
   public Object invoke(Object value) {
      // Throws ClassCastException if the value is not a Resource.
      this.onMessagesLoaded((Resource)value);
      return Unit.INSTANCE;
   }

   /**
    * Stores the result and clears loading first, so the emptiness check below reads the list after
    * the update.
    */
   public final void onMessagesLoaded(Resource<MessageResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      MessageListActivity.setMessages(this.activity, it);
      MessageListActivity.setLoading(this.activity, false);
      if (MessageListActivity.getMessageList(this.activity).getData().isEmpty()) {
         AnalyticsTracker.getInstance().logEvent("msg_list_load_failed");
      } else {
         AnalyticsTracker.getInstance().logEvent("msg_list_delete_failed");
      }

   }

   public MessageListSubscriber(MessageListActivity activity) {
      super(1);
      this.activity = activity;
   }
}
