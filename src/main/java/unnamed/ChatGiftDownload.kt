package unnamed

import com.obnotro.seeme.model.GiftSystemBean
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The download of a gift as a coroutine body for chatGiftDownloadContinuation.
 */
fun chatDownloadGiftBlock(coroutine: GiftLoadBlock): suspend CoroutineScope.() -> Unit = {
    downloadChatGiftNow(coroutine.viewModel, coroutine.gift)
}

suspend fun downloadChatGift(viewModel: ChatViewModel, gift: GiftSystemBean) {
    withContext(Dispatchers.IO) {
        downloadChatGiftNow(viewModel, gift)
    }
}

/**
 * Any failure of the download is posted to giftDownloadLiveData with the gift's rid and
 * position instead of being thrown.
 */
private fun downloadChatGiftNow(viewModel: ChatViewModel, gift: GiftSystemBean) {
    try {
        ChatViewModel.accessDownloadGift(viewModel, gift)
    } catch (e: Throwable) {
        Logger3.logError(e)
        val holder = ItemStatusHolder()
        holder.rid = gift.rid
        holder.pos = gift.position
        // 1213 = GIFT_DOWNLOAD_FAILED
        viewModel.postError(viewModel.getGiftDownloadLiveData(), holder, ExceptionHandle.createApiException(1213))
    }
}
