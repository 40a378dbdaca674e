/*
 * Fills each listed item's gpPrice from the billing client's cached SKU details, or null when
 * missing.
 */
package unnamed

//region GP定商品价格带
internal fun PlayStoreGoodsUpdateCoroutine.updatePlayStoreGoods() {
    response.list.forEach {
        val sku = owner.billingClient.skuDetailsMap[it.pid]
        it.gpPrice = if (sku != null) (sku as AugmentedSkuDetails).price else null
    }
}
//endregion
