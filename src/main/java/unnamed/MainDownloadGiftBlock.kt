package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The IO-side step of the main screen's gift download: fetches the gift, posting any failure.
 */
fun mainDownloadGiftBlock(coroutine: DownloadGiftCoroutine2): suspend CoroutineScope.() -> Unit = {
    downloadGiftFallback(coroutine.viewModel, coroutine.gift)
}
