/*
 * An RxJava Consumer of a Disposable that ignores its argument. On each call it has
 * ChatRoomView.observeLiveData wire the held chat room to the result of its own getLiveData().
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class LiveDataConsumer5<T> implements Consumer<Disposable> {

    public final ChatRoomView chatRoom;

    @Override
    public final void accept(Disposable it) {
        ChatRoomView.observeLiveData(this.chatRoom, this.chatRoom.getLiveData());

    }

    public LiveDataConsumer5(ChatRoomView chatRoom) {
        this.chatRoom = chatRoom;
    }
}
