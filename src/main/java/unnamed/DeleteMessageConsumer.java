/*
 * Reacts to an Rx emission by posting a DeleteMsgResponse for one message id into the view model's
 * delete-message LiveData; the emitted payload itself is ignored.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import com.obnotro.seeme.model.response.DeleteMsgResponse;
import com.obnotro.seeme.mvvm.msg.MessageViewModel;

public final class DeleteMessageConsumer<T> implements Consumer<Payload> {
    public final String msgId;

    @Override
    public final void accept(Payload payload) {
        // The id is wrapped in a single-element list, so each accept reports exactly one message.
        MessageViewModel.bindLiveData(viewModel, viewModel.getDeleteMsgLiveData(), new DeleteMsgResponse(2, CollectionsKt.listOf(this.msgId)));
    }

    public DeleteMessageConsumer(MessageViewModel messageViewModel, String str) {
        this.viewModel = messageViewModel;
        this.msgId = str;
    }

    public final MessageViewModel viewModel;
}
