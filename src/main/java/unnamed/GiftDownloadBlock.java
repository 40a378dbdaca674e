/*
 * Suspend body for a coroutine. invoke forwards the captured view model and gift, with the
 * continuation, to downloadChatGift and returns its result, which may be the suspension marker
 * while the download is still pending.
 */
package unnamed;

import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that downloads and unpacks a gift on the IO dispatcher.
 */
public final class GiftDownloadBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ChatViewModel viewModel;
    /**
     * Captured at construction, so every invoke downloads the same gift.
     */
    public final GiftSystemBean gift;

    public GiftDownloadBlock(ChatViewModel viewModel, GiftSystemBean gift, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.gift = gift;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ChatGiftDownloadKt.downloadChatGift(viewModel, gift, continuation);
    }
}
