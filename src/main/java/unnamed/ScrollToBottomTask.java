/*
 * Runnable that smoothly scrolls the chat list in the keyboard view to its last message.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.widgets.VideoChatKeyboardView;

/**
 * Scrolls the keyboard's message list to its last message.
 */
public final class ScrollToBottomTask implements Runnable {
    public final VideoChatKeyboardView keyboardView;

    public ScrollToBottomTask(VideoChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void run() {
        RecyclerView list = keyboardView.getChatRecyclerView();
        // A missing list, a missing adapter or an empty one means nothing to do. With 5 items, the
        // list scrolls to position 4.
        if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        }
    }
}
