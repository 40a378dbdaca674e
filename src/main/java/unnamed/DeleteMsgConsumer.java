/*
 * An RxJava consumer run when a delete call emits. It ignores the emitted payload and publishes a
 * DeleteMsgResponse built from the captured conversation id and message ids to the view model's
 * delete-message LiveData through bindLiveData.
 */
package unnamed;

import com.obnotro.seeme.model.response.DeleteMsgResponse;
import com.obnotro.seeme.mvvm.msg.MessageViewModel;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class DeleteMsgConsumer<T> implements Consumer<Payload> {
    public final int $conversationId;
    public final List $messageIds;
    public final MessageViewModel this$0;

    public DeleteMsgConsumer(MessageViewModel viewModel, int conversationId, List messageIds) {
        this.this$0 = viewModel;
        this.$conversationId = conversationId;
        this.$messageIds = messageIds;
    }

    @Override
    public final void accept(Payload payload) {
        MessageViewModel messageViewModel = this.this$0;
        MessageViewModel.bindLiveData(messageViewModel, messageViewModel.getDeleteMsgLiveData(), new DeleteMsgResponse(this.$conversationId, this.$messageIds));
    }
}
