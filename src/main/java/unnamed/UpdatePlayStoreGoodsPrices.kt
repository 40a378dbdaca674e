/*
 * Sets each listed good's gpPrice from the billing client's SKU details for its pid, or null when
 * the map has no entry.
 */
package unnamed

fun UpdatePlayStoreGoodsCoroutine.updatePlayStoreGoodsPrices() {
    this.response.list.forEach {
        // 使用 Google 计费的价格
        val skuDetails: AugmentedSkuDetails? = viewModel.billingClient.skuDetailsMap[it.pid]
        it.gpPrice = skuDetails?.price
    }
}
