/*
 * Rx consumer that, when a block request succeeds, posts a BlockResultResponse carrying the stored
 * block type to the chat view model's block live data.
 */
package unnamed;

import com.obnotro.seeme.model.BlockResultResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;
import io.reactivex.functions.Consumer;

public final class BlockUserConsumer<T>
implements Consumer<Payload> {
    public final ChatViewModel viewModel;
    public final int blockType;

    @Override
    public final void accept(Payload payload) {
        // The payload itself is ignored, and only blockType reaches observers.
        ChatViewModel.accessPostSuccess(this.viewModel, this.viewModel.getBlockLiveData(), new BlockResultResponse(this.blockType));
    }

    public BlockUserConsumer(ChatViewModel chatViewModel, int n) {
        this.viewModel = chatViewModel;
        this.blockType = n;
    }
}
