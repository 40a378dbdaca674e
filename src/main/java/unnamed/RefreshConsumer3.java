/*
 * Consumer of a Disposable that ignores the value. It calls the chat room view's static refresh
 * helper with that view and its current messages.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class RefreshConsumer3<T> implements Consumer<Disposable> {
    public final ChatRoomView chatRoomView;

    public RefreshConsumer3(ChatRoomView chatRoomView) {
        this.chatRoomView = chatRoomView;
    }


    @Override
    public final void accept(Disposable disposable) {
        ChatRoomView.refreshMessages(chatRoomView, chatRoomView.getMessages());
    }
}
