/*
 * Swipe-to-refresh callback for a chat screen: on each pull it asks ChatActivity whether the held
 * activity may refresh, and only then reloads its messages with the flag false.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   @Override
   public final void onRefresh() {
      if (ChatActivity.canRefresh(this.activity)) {
         ChatActivity.refreshMessages(this.activity, false);
      }

   }

   public ChatRefreshListener(ChatActivity activity) {
      this.activity = activity;
   }

   public final ChatActivity activity;
}
