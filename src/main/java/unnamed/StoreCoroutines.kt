package unnamed

import com.obnotro.seeme.model.response.DiamondGPStoreResponse
import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel
import com.obnotro.seeme.mvvm.store.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * StoreViewModel.saveDiamondStore: asks Play for the packages' SKUs, then sets their Play prices.
 */
class SaveDiamondStoreCoroutine(
    val viewModel: StoreViewModel,
    val response: DiamondGPStoreResponse,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateLocalSkuDetail(response)
        viewModel.updatePlayStoreGoods(response)
    }
}

/**
 * StoreViewModel.updatePlayStoreGoods: each package gets its Play price, then the packages are
 * posted to the store live data.
 */
class UpdatePlayStoreGoodsCoroutine(
    val viewModel: StoreViewModel,
    val response: DiamondGPStoreResponse,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updatePlayStoreGoodsPrices()
        StoreViewModel.postModelValue(viewModel, viewModel.diamondStoreLiveData, response)
    }
}

/**
 * Hands the packages' SKUs to the billing manager, which asks Play for their details.
 */
class StoreSkuUpdate(
    val owner: BillingClientManager,
    val result: DiamondGPStoreResponse,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateLocalSkuDetail()
    }
}

/**
 * PremiumMemberViewModel.postStoreResponse: asks Play for the packages' SKUs, then sets their Play
 * prices.
 */
class StorePostCoroutine(
    val viewModel: PremiumMemberViewModel,
    val response: DiamondGPStoreResponse,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            StoreSkuUpdate(viewModel.billingClient, response, null).invoke(this)
        }
        viewModel.updatePlayStoreGoods(response)
    }
}

/**
 * PremiumMemberViewModel.updatePlayStoreGoods: each package gets its Play price, then the packages
 * are posted.
 */
class PlayStoreGoodsUpdateCoroutine(
    val owner: PremiumMemberViewModel,
    val response: DiamondGPStoreResponse,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updatePlayStoreGoods()
        PremiumMemberViewModel.postResource(owner, owner.getDiamondGPStoreLiveData(), response)
    }
}
