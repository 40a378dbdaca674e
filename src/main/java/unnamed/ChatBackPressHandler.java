/*
 * Back-press listener for the chat screen. When the panel is open, back closes it and counts as
 * handled; otherwise the listener's default handling decides.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class ChatBackPressHandler implements BackPressListener {
   public final ChatActivity this$0;

   @Override
   public boolean onBackPressed() {
      boolean handled;
      // Panel visibility is read from the activity on every press, so the result follows the
      // current state.
      if (!ChatActivity.isPanelVisible(this.this$0)) {
         handled = BackPressListener.DefaultImpls.handleBackPress(this);
      } else {
         // An open panel consumes the back press and is closed instead.
         ChatActivity.setPanelVisible(this.this$0, false);
         handled = true;
      }

      return handled;
   }

   public ChatBackPressHandler(ChatActivity activity) {
      this.this$0 = activity;
   }
}
