/*
 * Runs a full-screen recharge screen that lists Play Store diamond goods, shows the user's gold
 * balance and a tip about reaching a recharge total of 2000, and reacts to payment outcomes. The
 * views are bound in initView, after which initParams asks StoreViewModel to fetch the store.
 * Results come back through the four LiveData streams registered in observeViewModel, each
 * observed by a listener built with this activity. onGpStoreLoaded fills both the goods adapter
 * and mPayInfos, so showPayTypeDialog only has payment options to offer once the store has loaded.
 * The companion helpers give code outside the class, including Java callers, access to private
 * members such as the adapter, the failure dialog and the pay-type sheet.
 */
package com.obnotro.seeme.mvvm.store

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obnotro.seeme.core.UserInfo
import com.obnotro.seeme.model.PayInfo
import com.obnotro.seeme.model.response.DiamondGPStoreResponse
import com.obnotro.seeme.model.response.MobikwikResponse
import com.obnotro.seeme.mvvm.activity.WebViewActivity
import com.obnotro.seeme.ui.adapter.GPGoodsAdapter
import com.obnotro.seemeandroid.R
import java.io.File
import unnamed.BaseVmActivity
import unnamed.CloseClickListener
import unnamed.ColorDividerDecoration
import unnamed.DensityUtils
import unnamed.DialogFactory
import unnamed.DisplayUtils
import unnamed.FileUtils
import unnamed.Analytics
import unnamed.BillingResultObserver
import unnamed.DiamondStoreObserver
import unnamed.InitFailureClickListener
import unnamed.MobikwikObserver
import unnamed.PayInfoClickListener
import unnamed.PayResultObserver
import unnamed.RechargeItemClickListener
import unnamed.StoreViewModelFactory
import unnamed.ToastUtil
import unnamed.UserSessionManager
import unnamed.ViewUtils

class RechargeGclidDialogActivity : BaseVmActivity<StoreViewModel>() {

    private lateinit var closeButton: ImageView
    private lateinit var balanceGoldText: TextView
    private lateinit var goodsList: RecyclerView
    private lateinit var get2000NoticeView: TextView
    /**
     * Created on the first init failure and kept, so later failures show the same fragment again
     * instead of building a new one.
     */
    private var initFailureDialog: DialogFragment? = null
    private lateinit var mAdapter: GPGoodsAdapter
    private lateinit var payInfoList: RecyclerView
    private lateinit var payInfoAdapter: PayInfoAdapter
    /**
     * Replaced wholesale each time the store loads and read only by the pay-type filter, so it
     * stays empty until the first successful load.
     */
    private val mPayInfos: MutableList<PayInfo> = mutableListOf()


    override fun initView() {

        // -1 is MATCH_PARENT for width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1)

        closeButton = findViewById(R.id.iv_close)
        balanceGoldText = findViewById(R.id.balance_gold)
        goodsList = findViewById(R.id.playstore_goods)
        get2000NoticeView = findViewById(R.id.tv_title)

        ViewUtils.setOnClick(closeButton, CloseClickListener(this))


        mAdapter = GPGoodsAdapter()
        goodsList.adapter = mAdapter
        goodsList.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        // Divider between goods rows, with its dp values converted to pixels before being passed
        // in.
        val spacingDecoration = ColorDividerDecoration(
            ViewUtils.getColor(this, R.color.divider),
            1, DisplayUtils.dpToPx(14f), DisplayUtils.dpToPx(14f)
        )
        goodsList.addItemDecoration(spacingDecoration)
        mAdapter.setOnItemClickListener(RechargeItemClickListener(this))

        // Must come after the findViewById calls above, because it writes into balanceGoldText and
        // get2000NoticeView.
        updateBalance()

    }

    override fun initParams(bundle: Bundle?) {
        // The loaded store arrives later through viewModel.diamondStoreLiveData, which
        // observeViewModel subscribes to.
        viewModel.fetchPlayStoreDiamonds()
    }

    fun showPaymentCancelled() {
        ToastUtil.showToast(R.string.payments_cancelled)
    }

    fun showGpInitFailure() {
        Analytics.getInstance().trackEvent("gp_sdk_init_failed")
        // If Play services reports anything other than SUCCESS, the general failure text is used;
        // if services are available, the third variant is used instead.
        val msgId: String =
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS
            ) {
                resources.getString(R.string.store_gppay_init_failure)
            } else resources.getString(R.string.store_gppay_init_failure3)

        if (initFailureDialog == null) {
            initFailureDialog = DialogFactory.showAlertDialogWithTag(
                this,
                arrayOf<DialogInterface.OnClickListener>(
                    InitFailureClickListener(this)
                ),
                arrayOf(resources.getString(android.R.string.ok)),
                resources.getString(R.string.dialog_title),
                msgId,
                true, "payInitFailureDialog"
            )
        } else initFailureDialog!!.show(
            supportFragmentManager,
            "payInitFailureDialog"
        )
    }

    /**
     * Builds a new bottom sheet on every call, and overwrites the payInfoList and payInfoAdapter
     * fields each time.
     */
    private fun showPayTypeDialog(payType: String) {
        Analytics.getInstance().trackEvent("recharge_show_paytype_dialog")
        val dialog = BottomSheetDialog(this)
        val sheet =
            LayoutInflater.from(this).inflate(R.layout.layout_bottom_dialog_pay_info, null)
        payInfoList = sheet.findViewById(R.id.premium_list)

        val payInfoResult: MutableList<PayInfo> = ArrayList()
        for (payInfo in mPayInfos) {
            val limit = payInfo.limit
            // A PayInfo is kept only if its limit list is non-null, non-empty and contains
            // payType, and its url_type is neither 1 nor 6. For example, limit ["upi"] with
            // payType "upi" and url_type 2 is kept, but the same entry with url_type 6 is dropped.
            if ((limit != null && limit.size > 0) && payInfo.limit.contains(payType)) {
                if (payInfo.url_type != 1 && payInfo.url_type != 6) {
                    payInfoResult.add(payInfo)
                }
            }
        }

        payInfoAdapter = PayInfoAdapter(payInfoResult)
        payInfoList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val spacingDecoration =
            ColorDividerDecoration(
                Color.parseColor("#362E45"),
                1, DensityUtils.dpToPx(
                    this,
                    16.0
                ), DensityUtils.dpToPx(this, 16.0)
            )
        // Turning off header, footer and last divider leaves lines only between rows.
        spacingDecoration.setDrawHeaderAndFooter(false)
        spacingDecoration.setDrawLastDivider(false)
        payInfoList.addItemDecoration(spacingDecoration)

        payInfoList.adapter = payInfoAdapter

        // The listener receives the same filtered list the adapter shows, so click positions map
        // directly onto payInfoResult entries.
        payInfoAdapter.setOnItemClickListener(
            PayInfoClickListener(
                this,
                payInfoResult,
                dialog,
                payType
            )
        )

        dialog.setContentView(sheet)

        dialog.show()
    }

    fun updateBalance() {
        balanceGoldText.text = (UserInfo.INSTANCE.getGold()).toString()
        updateGet2000Notice()
    }

    fun updateGet2000Notice() {
        val rechargedTotal2 = UserInfo.INSTANCE.getRechargedTotal2()
        // The amount still missing to reach 2000. For example, a total of 500 gives 1500, while a
        // total of 2500 gives -500, which is shown as "0".
        val need2000 = 2000 - rechargedTotal2
        val str = getString(
            R.string.get_2000_tip,
            if (need2000 >= 0) need2000 else "0", "2000"
        )
        val highlight = ColorStateList.valueOf(Color.parseColor("#FDFE33"))
        val spannable: Spannable = SpannableStringBuilder(str)
        // Enlarge and colour the amounts shown in the tip
        if (UserInfo.INSTANCE.getRechargedTotal2() == 0) {
            var fromIndex = 0
            while (fromIndex < str.length) {
                val index = str.indexOf("2000", fromIndex, false)
                if (index == -1) {
                    break
                }
                // A fresh span is created for every range because setting the same span object
                // again would move it rather than add a second copy.
                val span = TextAppearanceSpan(
                    null,
                    Typeface.NORMAL,
                    DisplayUtils.dpToSp(20f),
                    highlight,
                    null
                )
                val end = index + 4
                spannable.setSpan(span, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                fromIndex = end
            }
        } else {
            // Otherwise only the first occurrence of the missing amount and the first "2000" are
            // highlighted. For example, a total of 500 highlights "1500" and "2000".
            val need = if (need2000 >= 0) need2000.toString() else "0"
            var index = str.indexOf(need, 0, false)
            if (index != -1) {
                val span = TextAppearanceSpan(
                    null,
                    Typeface.NORMAL,
                    DisplayUtils.dpToSp(20f),
                    highlight,
                    null
                )
                spannable.setSpan(
                    span,
                    index,
                    index + need.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            index = str.indexOf("2000", 0, false)
            if (index != -1) {
                val span = TextAppearanceSpan(
                    null,
                    Typeface.NORMAL,
                    DisplayUtils.dpToSp(20f),
                    highlight,
                    null
                )
                spannable.setSpan(span, index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        get2000NoticeView.text = spannable
    }

    override fun getViewModelClass(): Class<StoreViewModel> =
        StoreViewModel::class.java

    override fun createViewModel(): StoreViewModel {
        val factory = StoreViewModelFactory(this.application, "YOUR_PLAY_BILLING_PUBLIC_KEY")
        return obtainViewModel(factory)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_recharge_gclid
    }

    override fun observeViewModel() {
        // Each observer is given this activity so it can call back into the public methods below.
        observe(viewModel.diamondStoreLiveData, DiamondStoreObserver(this))
        observe(viewModel.billingResultLiveData, BillingResultObserver(this))
        observe(viewModel.payResultLiveData, PayResultObserver(this))
        observe(viewModel.mobikwikLiveData, MobikwikObserver(this))
    }

    fun onGpStoreLoaded(data: DiamondGPStoreResponse) {
        Analytics.getInstance().trackEvent("gp_goods_init_success")
        // Builds a display price as currency, "$" and the default price, e.g. "USD" and "4.99"
        // give "USD$4.99". This is done before the list is handed to the adapter.
        for (bean in data.list) {
            bean.gpPrice = bean.currency + "$" + bean.default_price
        }
        // Only the first three goods are passed to the adapter.
        mAdapter.setNewData(data.list.subList(0, 3))
        mPayInfos.clear()
        // mPayInfos is cleared and then refilled with every pay option from the response.
        mPayInfos.addAll(data.mPayInfos.subList(0, data.mPayInfos.size))
    }

    fun onPaySuccess(
        isPlayStore: Boolean,
        orderId: String?,
        currency: String?,
        price: String?,
        gold: Int
    ) {
        UserInfo.INSTANCE.setFirstRecharge(false)
        Analytics.getInstance().trackEvent("gp_success")
        Analytics.logPaySuccess(this, isPlayStore, orderId, currency, price)
        ToastUtil.showToast(R.string.store_pay_success)
        // Adds the difference between the new gold value and the balance UserInfo currently
        // reports to the recharged total. For example, a total of 300, a balance of 100 and gold
        // of 600 give 800. It runs before the new gold is stored below so the old balance is still
        // readable.
        UserInfo.INSTANCE.setRechargedTotal(UserInfo.INSTANCE.getRechargedTotal2() + gold - UserInfo.INSTANCE.getGold())
        UserSessionManager.INSTANCE.setGold(gold)
        // Refreshes both the balance text and the 2000 tip from the updated values.
        updateBalance()
    }

    fun openMobikwikPage(data: MobikwikResponse) {
        Analytics.getInstance().trackEvent("mobikwik_open")
        // The page is written to filesDir/pay/pay.html, creating the folder if it is missing. Each
        // call overwrites the same file.
        val payFilesDir = File(this.filesDir, "pay")
        val htmlFile = File(payFilesDir, "pay.html")
        if (!payFilesDir.exists()) {
            payFilesDir.mkdirs()
        }
        val htmlBytes = data.toHtml().toByteArray(Charsets.UTF_8)
        FileUtils.writeBytesToFile(htmlFile, htmlBytes)
        // The authority string has to match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws. A content URI is used so the web view can read the private file.
        val uri = FileProvider.getUriForFile(
            this,
            "com.obnotro.seemeandroid.FileProvider",
            htmlFile
        )
        WebViewActivity.verifyPaymentFrom(this, uri.toString())
    }


    /**
     * These static wrappers let other classes reach private members such as initFailureDialog,
     * mAdapter and showPayTypeDialog without making them public.
     */
    companion object {
        @JvmStatic
        fun refreshBalanceOf(activity: RechargeGclidDialogActivity) {
            activity.updateBalance()
        }

        @JvmStatic
        fun getInitFailureDialog(activity: RechargeGclidDialogActivity): DialogFragment? {
            return activity.initFailureDialog
        }

        @JvmStatic
        fun getGoodsAdapter(activity: RechargeGclidDialogActivity): GPGoodsAdapter {
            return activity.mAdapter
        }

        @JvmStatic
        fun getViewModelOf(activity: RechargeGclidDialogActivity): StoreViewModel {
            return activity.viewModel
        }

        @JvmStatic
        fun showPayTypeDialogFor(activity: RechargeGclidDialogActivity, payType: String) {
            activity.showPayTypeDialog(payType)
        }
    }
}
