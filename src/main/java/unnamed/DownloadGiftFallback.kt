/*
 * Downloads a gift through the model's fallback path. Any throwable is logged and posted to
 * giftDownloadLiveData as an API error that carries the gift's rid and position.
 */
package unnamed

import com.obnotro.seeme.model.GiftSystemBean
import com.obnotro.seeme.mvvm.main.MainViewModel

fun downloadGiftFallback(
    model: MainViewModel,
    gift: GiftSystemBean
) {
    try {
        model.downloadGiftFallback(gift)
    } catch (e: Throwable) {
        Logger3.error("error", e)
        // 1213 = GIFT_DOWNLOAD_FAILED
        model.postError(model.giftDownloadLiveData, ItemStatusHolder().apply {
            rid = gift.rid
            pos = gift.position
        }, ExceptionHandle.createApiException(1213))
    }
}
