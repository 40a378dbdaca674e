package unnamed

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.obnotro.seeme.billing.billingrepo.localdb.LocalBillingDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * The app's billing repository: one Play Billing connection, the SKU details seen so far (also kept
 * in LocalBillingDb) and the purchases Play reports, cached in LocalBillingDb until handed on. Each
 * step is told to one BillingListener, the view model in front. Nothing is granted here: the view
 * models send each handed-on purchase to the server, which verifies it.
 */
class BillingClientManager private constructor(application: Application) :
    PurchasesUpdatedListener, BillingClientStateListener {

    var billingListener: BillingListener? = null
    var publicKey: String? = null
    val skuDetailsMap: MutableMap<String, AugmentedSkuDetails> = ConcurrentHashMap()
    val localCacheBillingClient: LocalBillingDb = openLocalDb(application)
    private val playStoreBillingClient = BillingClient.newBuilder(application)
        .enablePendingPurchases().setListener(this).build()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Tokens being consumed or handed on, so a purchase reported twice is handled once.
    private val inProgress: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        scope.launch {
            localCacheBillingClient.purchaseDao.getAllAugmentedSkus()?.forEach { skuDetailsMap[it.sku] = it }
        }
    }

    fun startConnection(key: String) {
        publicKey = key
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryPurchases()
        } else {
            billingListener?.onBillingError(billingResult)
        }
    }

    override fun onBillingServiceDisconnected() {
        // The next startConnection connects again.
    }

    /**
     * Asks Play for the purchases it still holds; without a connection, connects first and asks
     * once connected.
     */
    fun queryPurchases() {
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return
        }
        val purchases = HashSet<Purchase>()
        for (type in listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS)) {
            playStoreBillingClient.queryPurchases(type).purchasesList?.let { purchases.addAll(it) }
        }
        billingListener?.onPurchaseRecordFind(purchases.size, true)
        processPurchases(purchases)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            billingListener?.onPurchaseSuccess()
            processPurchases(purchases)
        } else {
            billingListener?.onBillingError(billingResult)
        }
    }

    /**
     * Caches the purchases (replacing earlier copies), then handles everything cached.
     */
    private fun processPurchases(purchases: Collection<Purchase>) {
        scope.launch {
            val dao = localCacheBillingClient.billingDao2
            purchases.forEach { dao.deletePurchase(it) }
            dao.insertPurchases(*purchases.toTypedArray())
            queryPurchasesLocal()
        }
    }

    fun shouldHandle(purchase: Purchase): Boolean = purchase.purchaseToken !in inProgress

    fun handlePendingPurchase(item: PurchaseEntity, handled: HashSet<Purchase>) =
        purchaseAckContinuation(item.data, handled.mapTo(HashSet<String?>()) { it.purchaseToken }, this)

    fun consume(purchase: Purchase) {
        processConsumables(listOf(purchase))
    }

    fun processConsumables(purchases: List<Purchase>) {
        purchases.forEach { inProgress.add(it.purchaseToken) }
        scope.launch { handleConsumablePurchases(purchases) }
    }

    /**
     * Consumes each purchase on Play; a consumed one leaves the cache and goes to the listener.
     */
    suspend fun handleConsumablePurchases(consumables: List<Purchase>?) {
        for (purchase in consumables.orEmpty()) {
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            val result = suspendCancellableCoroutine<BillingResult> { continuation ->
                playStoreBillingClient.consumeAsync(params) { billingResult, _ -> continuation.resume(billingResult) }
            }
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                localCacheBillingClient.billingDao2.deletePurchase(purchase)
                billingListener?.onConsumeSuccess(purchase)
            } else {
                billingListener?.onConsumeError(result)
            }
            inProgress.remove(purchase.purchaseToken)
        }
    }

    /**
     * Subscriptions are not consumed: each leaves the cache and goes to the listener as it is.
     */
    fun processNonConsumables(purchases: List<Purchase>) {
        scope.launch {
            for (purchase in purchases) {
                localCacheBillingClient.billingDao2.deletePurchase(purchase)
                billingListener?.onConsumeSuccess(purchase)
            }
        }
    }

    /**
     * Opens Play's purchase screen for the SKU, asking Play for its details first if they are not
     * known yet.
     */
    fun launchBillingFlow(activity: Activity, sku: String) {
        scope.launch {
            val details = skuDetailsMap[sku]?.let { SkuDetails(it.originalJson) }
                ?: querySkuDetails(BillingClient.SkuType.INAPP, sku)
                ?: querySkuDetails(BillingClient.SkuType.SUBS, sku)
            if (details == null) {
                billingListener?.onSkuDetailsError(BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                    .setDebugMessage("No details for SKU $sku").build())
                return@launch
            }
            val params = BillingFlowParams.newBuilder().setSkuDetails(details).build()
            val result = withContext(Dispatchers.Main) { playStoreBillingClient.launchBillingFlow(activity, params) }
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                billingListener?.onBillingError(result)
            }
        }
    }

    /**
     * Asks Play for the details of the store's SKUs not known yet, and keeps them (map and
     * LocalBillingDb), so their Play prices can be shown.
     */
    suspend fun saveSkuPids(pids: List<String>) {
        val unknown = pids.filter { it.isNotEmpty() && it !in skuDetailsMap }.distinct()
        if (unknown.isEmpty()) {
            return
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(unknown).setType(BillingClient.SkuType.INAPP).build()
        val (result, list) = suspendCancellableCoroutine<Pair<BillingResult, List<SkuDetails>?>> { continuation ->
            playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                continuation.resume(billingResult to skuDetailsList)
            }
        }
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            billingListener?.onSkuDetailsError(result)
            return
        }
        withContext(Dispatchers.IO) {
            val dao = localCacheBillingClient.purchaseDao
            list.orEmpty().forEach { details ->
                dao.saveSkuDetails(details)
                dao.getAugmentedSku(details.sku)?.let { skuDetailsMap[details.sku] = it }
            }
        }
    }

    /**
     * The server has verified the purchase: it leaves the cache and is not handed on again.
     */
    fun onPurchaseVerified(purchase: Purchase) {
        scope.launch {
            localCacheBillingClient.billingDao2.deletePurchase(purchase)
            inProgress.remove(purchase.purchaseToken)
        }
    }

    private suspend fun querySkuDetails(type: String, sku: String): SkuDetails? {
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(type).build()
        val (result, list) = suspendCancellableCoroutine<Pair<BillingResult, List<SkuDetails>?>> { continuation ->
            playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                continuation.resume(billingResult to skuDetailsList)
            }
        }
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            billingListener?.onSkuDetailsError(result)
            return null
        }
        val details = list?.firstOrNull { it.sku == sku } ?: return null
        val dao = localCacheBillingClient.purchaseDao
        dao.saveSkuDetails(details)
        dao.getAugmentedSku(sku)?.let { skuDetailsMap[sku] = it }
        return details
    }

    companion object {
        // Typed so that Kotlin reads LocalBillingDb.Companion as the static field, not the class.
        private fun openLocalDb(application: Application): LocalBillingDb {
            val db: LocalBillingDb.Companion = LocalBillingDb.Companion
            return db.getInstance(application)
        }

        @Volatile
        private var INSTANCE: BillingClientManager? = null

        fun getInstance(application: Application): BillingClientManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientManager(application).also { INSTANCE = it }
            }
    }
}
