/*
 * Rx consumer that forwards each InviteHistoryResponse to the static ChatRoomView.postValue,
 * passing the stored view and the live data fetched from it at the moment of each call.
 */
package unnamed;

import com.obnotro.seeme.model.InviteHistoryResponse;
import io.reactivex.functions.Consumer;

public final class InviteHistoryConsumer<T> implements Consumer< InviteHistoryResponse > {
    final public ChatRoomView chatRoomView;

    public InviteHistoryConsumer(ChatRoomView chatRoomView) {
        this.chatRoomView = chatRoomView;
    }

    @Override
    public final void accept(InviteHistoryResponse inviteHistoryResponse) {
        ChatRoomView.postValue(
                this.chatRoomView,
                chatRoomView.getLiveData(),
                inviteHistoryResponse);
    }
}
