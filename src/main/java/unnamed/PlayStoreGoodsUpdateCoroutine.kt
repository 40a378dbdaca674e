/*
 * Runs on the IO dispatcher to save the store response body in the view model. It then gathers its
 * product identifiers and queries Google Play for them as in-app products or subscriptions,
 * depending on purchase mode. Results reach the view model on the main thread.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.obnotro.seeme.model.response.DiamondGPStoreResponse
import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新 Google Play 商品
 */
internal suspend fun CoroutineScope.updatePlayStoreGoods(
  model: PremiumMemberViewModel,
  response: DiamondGPStoreResponse
) {
  withContext(Dispatchers.IO) {
    // A null body throws IllegalStateException.
    checkNotNull(response.body)
      .also { res ->
        model.localBuyBean = res
        val productList = mutableListOf<String>().apply {
          // Observer identifiers come before ether ones. A null list adds nothing, and a null
          // identifier becomes an empty string.
          res.observer?.mapTo(this) { it.identifier.orEmpty() }
          res.ether?.mapTo(this) { it.identifier.orEmpty() }
        }

        // Any mode other than 1 or 2 queries nothing.
        when (res.purchaseMode) {
          1 -> {
            GPPlayHelper.queryProduct(
              BillingClient.SkuType.INAPP,
              productList
            ) {
              runOnMainThread {
                model.showPay(it)
              }
            }
          }
          2 -> {
            GPPlayHelper.queryProduct(
              BillingClient.SkuType.SUBS,
              productList
            ) {
              runOnMainThread {
                model.dispatchProductList(it)
              }
            }
          }
          else -> {
          }
        }
      }
  }
}
