/*
 * Shows the Play-store recharge screen: it lists up to three diamond products, shows the user's
 * gold balance and reacts to store, billing and payment results published by StoreViewModel.
 * initParams starts the load, and observeViewModel routes each LiveData to its own observer class,
 * each built with this activity. Those observers reach back into the activity through the static
 * forwarders below to show goods, report a cancelled payment, record a purchase or show the
 * init-failure dialog. The failure dialog is built once and kept in a field so later failures
 * reuse it.
 */
package com.obnotro.seeme.mvvm.store;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.DiamondGPStoreListBean;
import com.obnotro.seeme.model.response.DiamondGPStoreResponse;
import com.obnotro.seeme.ui.adapter.GPGoodsAdapter;
import com.obnotro.seemeandroid.R;

import unnamed.DisplayUtils;
import unnamed.StoreViewModelFactory;
import unnamed.RechargeResultHandler;
import unnamed.UserSessionManager;
import unnamed.DialogFactory;
import unnamed.ToastUtil;
import unnamed.Analytics;
import unnamed.InitFailureDialogClickListener;
import unnamed.DiamondStoreObserver;
import unnamed.GoodsItemClickListener;
import unnamed.ColorDividerDecoration;
import unnamed.PayResultObserver;
import unnamed.BaseVmActivity;
import unnamed.ViewUtils2;

public class RechargeDialogActivity extends BaseVmActivity<StoreViewModel> {


    /**
     * Created on the first failure and reused afterwards; null until then.
     */
    public DialogFragment failureDialog;
    public GPGoodsAdapter mAdapter;
    public TextView mTvMoney;
    public RecyclerView mGpStoreGoodsList;

    /**
     * Static forwarders take the activity as an explicit argument and either call one of its
     * methods or return one of its fields, with no logic of their own.
     */
    public static final void callShowGpInitFailureDialog(RechargeDialogActivity activity) {
        activity.showGpInitFailureDialog();
    }

    public static final DialogFragment getFailureDialog(RechargeDialogActivity activity) {
        return activity.failureDialog;
    }

    public static final StoreViewModel getStoreViewModel(RechargeDialogActivity activity) {
        return activity.getViewModel();
    }

    public static final void callShowPaymentCancelled(RechargeDialogActivity activity) {
        activity.showPaymentCancelled();
    }

    public static final GPGoodsAdapter getAdapter(RechargeDialogActivity activity) {
        return activity.mAdapter;
    }

    public static final TextView getMoneyView(RechargeDialogActivity activity) {
        return activity.mTvMoney;
    }

    public static final void callShowGoods(RechargeDialogActivity activity, DiamondGPStoreResponse goods) {
        activity.showGoods(goods);
    }

    public static final void callOnPaySuccess(RechargeDialogActivity activity, boolean isFirstPay, String orderId,
            String country, String price, int count) {
        activity.onPaySuccess(isFirstPay, orderId, country, price, count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_recharge;
    }

    @Override
    public void initView() {
        // Stretches the window to full width and height, since this activity is laid out as a
        // dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTvMoney = findViewById(R.id.money);
        mGpStoreGoodsList = findViewById(R.id.playstore_goods);
        mAdapter = new GPGoodsAdapter();
        mGpStoreGoodsList.setAdapter(mAdapter);
        mGpStoreGoodsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Divider lines are 1 unit thick with 14dp converted to pixels on each side.
        mGpStoreGoodsList.addItemDecoration(new ColorDividerDecoration(ViewUtils2.getColor(this, R.color.divider), 1,
                DisplayUtils.dpToPx(14.0F), DisplayUtils.dpToPx(14.0F)));
        mAdapter.setOnItemClickListener(new GoodsItemClickListener(this));
        // The balance shown is read once from UserInfo when the view is built.
        mTvMoney.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
    }

    @Override
    public void initParams(Bundle bundle) {
        // Only starts the store load; results arrive through the LiveData observers registered in
        // observeViewModel.
        getViewModel().loadData();
    }

    @Override
    public Class<StoreViewModel> getViewModelClass() {
        return StoreViewModel.class;
    }

    @Override
    public StoreViewModel createViewModel() {
        // The factory passes the application and a license-key string into the view model.
        return obtainViewModel(new StoreViewModelFactory(getApplication(), "YOUR_PLAY_LICENSE_KEY"));
    }

    @Override
    public void observeViewModel() {
        observe(getViewModel().getDiamondStoreLiveData(), new DiamondStoreObserver(this));
        observe(getViewModel().getBillingResultLiveData(), new RechargeResultHandler(this));
        observe(getViewModel().getPayResultLiveData(), new PayResultObserver(this));
    }


    public final void showPaymentCancelled() {
        ToastUtil.show(R.string.payments_cancelled);
    }

    public final void showGpInitFailureDialog() {
        Analytics.getInstance().logEvent("gp_sdk_init_failed");
        String info;
        // The message depends on whether Google Play services report SUCCESS on this device,
        // telling a missing or outdated services install apart from other init failures.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
                != ConnectionResult.SUCCESS) {
            info = getResources().getString(R.string.store_gppay_init_failure);
        } else {
            info = getResources().getString(R.string.store_gppay_init_failure3);
        }

        // The message chosen above is only used when the dialog is first built; a reshown dialog
        // keeps its original text under the same tag.
        if (failureDialog == null) {
            failureDialog = DialogFactory.showAlertDialogWithTag(this, new DialogInterface.OnClickListener[]{
                            new InitFailureDialogClickListener(this),
                    },
                    new String[]{
                            getResources().getString(android.R.string.ok),
                    },
                    getResources().getString(R.string.dialog_title),
                    info,
                    true, "payInitFailureDialog");
        } else {
            failureDialog.show(getSupportFragmentManager(), "payInitFailureDialog");
        }
    }

    public final void showGoods(DiamondGPStoreResponse goods) {
        Analytics.getInstance().logEvent("gp_goods_init_success");
        for (DiamondGPStoreListBean item : goods.list) {
            // The display price joins currency and default_price with a dollar sign, so "USD" and
            // "0.99" give "USD$0.99"; this is set on every item, including those cut off below.
            item.gpPrice = item.currency + "$" + item.default_price;
        }
        // At most the first three products are offered
        mAdapter.setNewData(goods.list.subList(0, Math.min(3, goods.list.size())));
    }

    /**
     * Clears the first-recharge flag before logging, so later purchases are no longer treated as
     * first, then logs the purchase, shows a toast and passes the purchased count to
     * UserSessionManager.
     */
    public final void onPaySuccess(boolean isFirstPay, String orderId, String country, String price, int count) {
        UserInfo.INSTANCE.setFirstRecharge(false);
        Analytics.getInstance().logEvent("gp_success");
        Analytics.logPurchase(this, isFirstPay, orderId, country, price);
        ToastUtil.show(R.string.store_pay_success);
        UserSessionManager.INSTANCE.notifyRecharge(count);
    }
}
