package unnamed

//region local price
internal suspend fun StoreSkuUpdate.updateLocalSkuDetail() {
    // Saves every pid from the result list in list order, duplicates included.
    result.list.map {
        it.pid
    }.also {
        owner.saveSkuPids(it)
    }
}
//endregion
