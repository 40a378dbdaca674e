/*
 * Checks whether the gift file already matches the gift's md5_v1 and the extra path exists; if so,
 * it posts the gift's position and rid to the view model's gift download LiveData without
 * downloading. Otherwise it runs chatDownloadGiftBlock on the IO dispatcher.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun chatGiftDownloadContinuation(coroutine: GiftLoadBlock) {
    if (TextUtils.equals(Md5Utils.md5File(coroutine.tag), coroutine.gift.md5_v1)
        && FileUtils.isExistingPath(coroutine.extra)
    ) {
        Log.i("downloadGift", "hasdownload")
        val itemStatusHolder = ItemStatusHolder()
        itemStatusHolder.pos = coroutine.gift.position
        itemStatusHolder.rid = coroutine.gift.rid
        val viewModel: ChatViewModel = coroutine.viewModel
        viewModel.postResultFor(viewModel.getGiftDownloadLiveData(), itemStatusHolder)
    } else {
        withContext(Dispatchers.IO, chatDownloadGiftBlock(coroutine))
    }
}
