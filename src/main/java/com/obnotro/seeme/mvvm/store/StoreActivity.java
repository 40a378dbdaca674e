/*
 * Sells gold packages. At start it asks the view model for the package list, the user's info and a
 * banner. Each of these, and every payment result, comes back through its own live data observed
 * in observeViewModel. Tapping a package opens a sheet with the ways to pay that the server allows
 * for it. The chosen way sends the purchase to Google Play, support chat, a server-made payment
 * page or an external payment service. A successful payment updates the stored gold and redraws
 * the balance.
 */
package com.obnotro.seeme.mvvm.store;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.DiamondGPStoreListBean;
import com.obnotro.seeme.model.HomePageBannerBean;
import com.obnotro.seeme.model.PayInfo;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.model.response.DiamondGPStoreResponse;
import com.obnotro.seeme.model.response.ListBannerResponse;
import com.obnotro.seeme.model.response.MobikwikResponse;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.seemeandroid.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.Analytics;
import unnamed.BaseVmActivity;
import unnamed.DiamondGpStoreAdapter;
import unnamed.DialogFactory;
import unnamed.FileUtils;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.PayssionResponseHandler;
import unnamed.SingleClickListener7;
import unnamed.StatementNavigator;
import unnamed.StoreItemClickListener;
import unnamed.StoreResponseHandler;
import unnamed.StoreResultHandler;
import unnamed.StoreViewModelFactory;
import unnamed.ToastUtil;
import unnamed.UserSessionManager;
import unnamed.ViewUtils;

/**
 * The gold store: lists the gold packages on sale (GET /payment/goods) and buys one through Google
 * Play, or through a payment page when the server offers other ways to pay.
 */
public class StoreActivity extends BaseVmActivity<StoreViewModel> {
    /**
     * This list is handed to the adapter at creation; showGoods later gives the adapter the
     * response list through setData.
     */
    public final List<DiamondGPStoreListBean> mDiamondList = new ArrayList<>();
    // The ways to pay for gold other than Google Play; empty when Play is the only one.
    public final List<PayInfo> mPurchaseList = new ArrayList<>();
    /**
     * Every way to pay from the last goods response. showPayTypeDialog filters it for each
     * package.
     */
    public final List<PayInfo> mPayInfos = new ArrayList<>();
    public DiamondGpStoreAdapter mAdapter;
    public TextView mTvMoney;
    public ImageView mBanner;
    /**
     * Built the first time billing is unavailable; later failures show the same dialog fragment
     * again.
     */
    public DialogFragment billingDialog;

    // Static accessors for the listener and observer classes
    public static final List<DiamondGPStoreListBean> getDiamondList(StoreActivity activity) {
        return activity.mDiamondList;
    }

    public static final DiamondGpStoreAdapter getAdapter(StoreActivity activity) {
        return activity.mAdapter;
    }

    public static final List<PayInfo> getPurchaseList(StoreActivity activity) {
        return activity.mPurchaseList;
    }

    public static final void launchPurchase(StoreActivity activity, String pid) {
        activity.showPayTypeDialog(pid);
    }

    public static final void onStoreResponse(StoreActivity activity, MobikwikResponse response) {
        activity.openMobikwikPage(response);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public Class<StoreViewModel> getViewModelClass() {
        return StoreViewModel.class;
    }

    @Override
    public StoreViewModel createViewModel() {
        // The view model needs the application and a key string, so it is made through a factory
        // instead of the default provider.
        return obtainViewModel(new StoreViewModelFactory(getApplication(), "YOUR_PLAY_LICENSE_KEY"));
    }

    @Override
    public void initView() {
        setTitle(R.string.store_title);
        showArrowBackIcon(R.color.white);
        mTvMoney = findViewById(R.id.money);
        mBanner = findViewById(R.id.store_banner);
        RecyclerView goodsList = findViewById(R.id.store_goods);
        mAdapter = new DiamondGpStoreAdapter(mDiamondList);
        mAdapter.setListener(new StoreItemClickListener(this));
        goodsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        goodsList.setAdapter(mAdapter);
        findViewById(R.id.store_customer_care).setOnClickListener(new SingleClickListener7(this));
        ViewUtils.setOnClick(findViewById(R.id.store_statement), new StatementNavigator(this));
        // Shows the gold cached for the user at once. The personal-info response redraws it later.
        updateBalance();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // These three requests are independent; each result arrives on its own live data, in any
        // order.
        getViewModel().loadData();
        getViewModel().fetchUserInfo();
        getViewModel().fetchBanner();
    }

    @Override
    public void observeViewModel() {
        observe(getViewModel().getDiamondStoreLiveData(), data -> {
            showGoods((DiamondGPStoreResponse) data);
            return Unit.INSTANCE;
        });
        observe(getViewModel().getBillingResultLiveData(), new StoreResultHandler(this));
        observe(getViewModel().getPayResultLiveData(), data -> {
            onPaySuccess((PayResult) data);
            return Unit.INSTANCE;
        });
        observe(getViewModel().getMobikwikLiveData(), new StoreResponseHandler(this));
        observe(getViewModel().getPayssionLiveData(), new PayssionResponseHandler(this));
        observe(getViewModel().getPersonalInfoLiveData(), data -> {
            // The server's gold is stored through the session manager before the label is redrawn
            // from UserInfo.
            UserSessionManager.INSTANCE.setGold(((PersonalInfoResponse) data).gold);
            updateBalance();
            return Unit.INSTANCE;
        });
        observe(getViewModel().getBannerLiveData(), data -> {
            showBanner((ListBannerResponse) data);
            return Unit.INSTANCE;
        });
    }

    public final void updateBalance() {
        mTvMoney.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
    }

    /**
     * Shows Play's price where Play knows the package, else the server's default price.
     */
    public final void showGoods(DiamondGPStoreResponse goods) {
        Analytics.getInstance().trackEvent("gp_goods_init_success");
        // A package without a Play price gets a built label. For example, currency "US" with
        // default_price "0.99" shows "US$0.99".
        for (DiamondGPStoreListBean item : goods.list) {
            if (TextUtils.isEmpty(item.gpPrice)) {
                item.gpPrice = item.currency + "$" + item.default_price;
            }
        }
        mAdapter.setData(goods.list);
        // Both lists are cleared first, so a repeated goods response replaces the ways to pay
        // instead of adding duplicates.
        mPayInfos.clear();
        mPurchaseList.clear();
        for (PayInfo payInfo : goods.mPayInfos) {
            mPayInfos.add(payInfo);
            // url_type 0 is the in-app Play purchase; every other type is also kept in
            // mPurchaseList.
            if (payInfo.url_type != 0) {
                mPurchaseList.add(payInfo);
            }
        }
    }

    public final void showBanner(ListBannerResponse banners) {
        // Only the first banner is used, and it is hidden when the list is empty or that banner
        // has no image.
        if (banners.list.isEmpty() || TextUtils.isEmpty(banners.list.get(0).image)) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        HomePageBannerBean banner = banners.list.get(0);
        mBanner.setVisibility(View.VISIBLE);
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        builder.url(banner.image);
        builder.imageView(mBanner);
        ImageLoader2.getInstance().load(this, builder.build());
        mBanner.setOnClickListener(v -> {
            // A banner without a link still shows but does nothing on tap.
            if (!TextUtils.isEmpty(banner.url)) {
                WebViewActivity.Companion.startWebView(this, banner.url);
            }
        });
    }

    /**
     * The ways to pay for the package: Google Play buys in the app, a payment page (url_type 5)
     * is made by the server, the customer-care row opens the support chat, others go to Payssion.
     */
    public final void showPayTypeDialog(String pid) {
        Analytics.getInstance().trackEvent("store_show_paytype_dialog");
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sheet = LayoutInflater.from(this).inflate(R.layout.layout_bottom_dialog_pay_info, null);
        RecyclerView list = sheet.findViewById(R.id.premium_list);
        // Each way to pay lists in limit the packages it sells.
        List<PayInfo> payInfos = new ArrayList<>();
        // A way to pay is offered only when its limit names this package; one with a null limit is
        // never offered.
        for (PayInfo payInfo : mPayInfos) {
            if (payInfo.limit != null && payInfo.limit.contains(pid)) {
                payInfos.add(payInfo);
            }
        }
        PayInfoAdapter adapter = new PayInfoAdapter(payInfos);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A tap past the filtered list is ignored, so payInfos.get cannot go out of range.
            if (position >= payInfos.size()) {
                return;
            }
            // The sheet is closed before the purchase starts, so the payment screens open over the
            // store and not over the sheet.
            dialog.dismiss();
            PayInfo payInfo = payInfos.get(position);
            if (payInfo.url_type == 0) {
                getViewModel().startPurchase(this, pid);
            } else if (payInfo.url_type == 1) {
                CustomerCareActivity.Companion.startActivity(this);
            } else if (payInfo.url_type == 5) {
                getViewModel().rechargeByTxnType(pid, payInfo.txnType);
            } else {
                getViewModel().launchPayssion(pid, payInfo.name);
            }
        });
        dialog.setContentView(sheet);
        dialog.show();
    }

    /**
     * The Mobikwik order comes as a form that posts itself; it is written to a file that the
     * payment page opens.
     */
    public final void openMobikwikPage(MobikwikResponse data) {
        Analytics.getInstance().trackEvent("mobikwik_open");
        // The page lives under the app's private files in a "pay" folder, created on first use.
        File payFilesDir = new File(getFilesDir(), "pay");
        if (!payFilesDir.exists()) {
            payFilesDir.mkdirs();
        }
        File htmlFile = new File(payFilesDir, "pay.html");
        // Each order overwrites the same file, so the payment page always opens the latest form.
        FileUtils.writeBytesToFile(htmlFile, data.toHtml().getBytes(StandardCharsets.UTF_8));
        // The file must lie in a path configured for this FileProvider authority, or getUriForFile
        // throws IllegalArgumentException.
        String uri = FileProvider.getUriForFile(this, "com.obnotro.seemeandroid.FileProvider", htmlFile).toString();
        WebViewActivity.verifyPaymentFrom(this, uri);
    }

    public final void onPaySuccess(PayResult result) {
        // Any successful payment clears the first-recharge flag. The result's own flag is still
        // what gets logged.
        UserInfo.INSTANCE.setFirstRecharge(false);
        Analytics.getInstance().trackEvent("gp_success");
        Analytics.logPurchase(this, result.isFirstRecharge(), "", result.getCurrency(), result.getPrice());
        ToastUtil.show(R.string.store_pay_success);
        // The session is told about the recharge with the gold from the result, and then the label
        // is redrawn.
        UserSessionManager.INSTANCE.notifyRecharge(result.getGold());
        updateBalance();
    }

    public final void showPaymentCancelled() {
        ToastUtil.show(R.string.payments_cancelled);
    }

    public final void showBillingUnavailableDialog() {
        Analytics.getInstance().trackEvent("gp_sdk_init_failed");
        // When Play services themselves are not available, the message says so; otherwise a second
        // message is shown.
        String info = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS
                ? getString(R.string.store_gppay_init_failure) : getString(R.string.store_gppay_init_failure3);
        // The dialog's OK button dismisses the same field, so the fragment is kept and shown again
        // under the same tag on later failures.
        if (billingDialog == null) {
            billingDialog = DialogFactory.showAlertDialogWithTag(this,
                    new DialogInterface.OnClickListener[]{(dialog, which) -> billingDialog.dismiss()},
                    new String[]{getString(android.R.string.ok)},
                    getString(R.string.dialog_title), info, true, "payInitFailureDialog");
        } else {
            billingDialog.show(getSupportFragmentManager(), "payInitFailureDialog");
        }
    }
}
