/*
 * Handles a loaded message list as a one-argument Kotlin function. invoke casts its argument to
 * Resource and passes it on. onMessagesLoaded stores the resource on the fragment, clears the
 * loading state and logs an analytics event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.MessageResponse;

public final class MessageListSubscriber extends Lambda implements Function1 {
   public final MessageListFragment activity;

   @Override
   public Object invoke(Object value) {
      this.onMessagesLoaded((Resource)value);
      return Unit.INSTANCE;
   }

   public final void onMessagesLoaded(Resource<MessageResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      MessageListFragment.setMessages(this.activity, it);
      MessageListFragment.setLoading(this.activity, false);
      // The event depends on the fragment's list after the update: empty data logs
      // msg_list_load_failed, and anything else logs msg_list_delete_failed.
      if (MessageListFragment.getMessageList(this.activity).getData().isEmpty()) {
         AnalyticsTracker.getInstance().logEvent("msg_list_load_failed");
      } else {
         AnalyticsTracker.getInstance().logEvent("msg_list_delete_failed");
      }

   }

   public MessageListSubscriber(MessageListFragment activity) {
      super(1);
      this.activity = activity;
   }
}
