/*
 * Each time the chat list scrolls with a LinearLayoutManager, measures the gap between the last
 * attached child's bottom and the list's padded bottom edge. That gap, which can be negative, goes
 * to ChatKeyboardView.adjustHeight.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralsavik.keyboard.ChatKeyboardView;

public final class ChatKeyboardScrollListener extends RecyclerView.OnScrollListener {
   public final ChatKeyboardView keyboardView;

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      IntrinsicsKt.checkParameterNotNull(recyclerView, "recyclerView");
      super.onScrolled(recyclerView, dx, dy);
      if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
         int count = recyclerView.getChildCount();
         // With no attached children, getChildAt(count - 1) would return nothing, so the
         // adjustment is skipped.
         if (count > 0) {
            View lastChildView = recyclerView.getChildAt(count - 1);
            ChatKeyboardView view = this.keyboardView;
            // This is where visible content ends inside the list; for example, height 1000 with
            // bottom padding 100 gives 900.
            int diff = view.getChatRecyclerView().getHeight() - this.keyboardView.getChatRecyclerView().getPaddingBottom();
            IntrinsicsKt.checkNotNullMessage(lastChildView, "lastChildView");
            // Continuing the example, a last child ending at 850 gives 50, and one ending at 950,
            // past the padded edge, gives -50.
            int negativeAdjustment = diff - lastChildView.getBottom();
            ChatKeyboardView.adjustHeight(view, negativeAdjustment);
         }
      }

   }

   public ChatKeyboardScrollListener(ChatKeyboardView keyboardView) {
      this.keyboardView = keyboardView;
   }
}
