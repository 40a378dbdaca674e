package unnamed;

import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that readies a gift already on disk: tag is its unpacked file, extra its video.
 * When the file's checksum or the video does not hold, the gift is downloaded again.
 */
public final class GiftLoadBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ChatViewModel viewModel;
    public final String tag;
    public final GiftSystemBean gift;
    public final String extra;

    public GiftLoadBlock(ChatViewModel viewModel, String tag, GiftSystemBean gift, String extra, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.tag = tag;
        this.gift = gift;
        this.extra = extra;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ChatGiftDownloadContinuationKt.chatGiftDownloadContinuation(this, continuation);
    }
}
