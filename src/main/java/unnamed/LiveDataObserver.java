/*
 * Rx consumer that forwards each received payload to the chat room view, which dispatches it into
 * its result LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class LiveDataObserver<T> implements Consumer<Payload> {
    public final ChatRoomView chatRoomView;

    public LiveDataObserver(ChatRoomView value) {
        this.chatRoomView = value;
    }

    @Override
    public final void accept(Payload payload) {
        ChatRoomView chatRoom = this.chatRoomView;
        MutableLiveData<Resource<Payload>> resultLiveData = chatRoom.getResultLiveData();
        // The LiveData is fetched on every call rather than held here.
        ChatRoomView.dispatchPayload(chatRoom, resultLiveData, payload);
    }
}
