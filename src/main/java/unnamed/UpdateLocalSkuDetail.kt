/*
 * Runs a StoreSkuUpdate with the store's billing client and the given response on the IO
 * dispatcher, passing the coroutine scope as its argument.
 */
package unnamed

import com.obnotro.seeme.model.response.DiamondGPStoreResponse
import com.obnotro.seeme.mvvm.store.StoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StoreViewModel.updateLocalSkuDetail(response: DiamondGPStoreResponse) {
    withContext(Dispatchers.IO) {
        StoreSkuUpdate(billingClient, response, null).invoke(this)
    }
}
