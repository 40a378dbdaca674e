/*
 * Shows the Premium products in a three-column grid with one product checked, the user's gold, the
 * Premium status and a fixed list of five benefits. initParams asks for the products and the
 * profile; their results land in showItems and showInfo. The join button opens a confirm sheet for
 * the checked product. The static accessors let the separate listener and observer classes reach
 * purchase, the dialog, the profile and the payment report. After a payment, reportPayResult
 * updates the local user state and fetches the profile again, so the gold and status refresh.
 */
package com.obnotro.seeme.mvvm.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.PremiumItem;
import com.obnotro.seeme.model.PremiumItemResponse;
import com.obnotro.seeme.model.PremiumWealData;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.ui.adapter.PremiumItemAdapter;
import com.obnotro.seeme.ui.adapter.PremiumWealAdapter;
import com.obnotro.seemeandroid.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import unnamed.Analytics;
import unnamed.BaseVmActivity;
import unnamed.PersonalInfoHandler;
import unnamed.PremiumBuyDialogAction;
import unnamed.PremiumJoinClickHandler;
import unnamed.PremiumPayResultHandler;
import unnamed.PremiumPurchaseCallback;
import unnamed.StoreViewModelFactory;
import unnamed.ToastUtil;
import unnamed.UserSessionManager;
import unnamed.ViewUtils;

/**
 * Premium membership: lists the Premium products (GET /payment/premium/products) and buys the
 * chosen one with gold (GET /payment/premium/buy); the server decides whether the purchase goes
 * through.
 */
public class PremiumMemberActivity extends BaseVmActivity<PremiumMemberViewModel> {
    public static final Companion Companion = new Companion();
    public final List<PremiumItem> mPremiumItems = new ArrayList<>();
    /**
     * Index of the checked product. It is reset to 0 on each load and can be out of range while
     * the list is empty, which is why check and showBuyDialog guard it.
     */
    public int mLastChecked;
    public PremiumItemAdapter mItemAdapter;
    public TextView mGold;
    public TextView mStatus;

    public static final class Companion {
        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, PremiumMemberActivity.class));
        }
    }

    // Static accessors for the listener and observer classes
    public static final int getLastChecked(PremiumMemberActivity activity) {
        return activity.mLastChecked;
    }

    public static final List<PremiumItem> getPremiumItems(PremiumMemberActivity activity) {
        return activity.mPremiumItems;
    }

    public static final void purchaseItem(PremiumMemberActivity activity, PremiumItem item) {
        activity.purchase(item);
    }

    public static final void onJoinClicked(PremiumMemberActivity activity) {
        activity.showBuyDialog();
    }

    public static final void showPersonalInfo(PremiumMemberActivity activity, PersonalInfoResponse info) {
        activity.showInfo(info);
    }

    public static final void reportPayResult(PremiumMemberActivity activity, boolean isFirstRecharge, String currency,
            String price, String fbPrice, int gold) {
        // The first-recharge flag is cleared locally; the value logged is the one passed in. The
        // gold amount goes to the session manager, and the profile is reloaded to show the new
        // balance.
        UserInfo.INSTANCE.setFirstRecharge(false);
        Analytics.logPurchase(activity, isFirstRecharge, "", currency, price);
        ToastUtil.show(R.string.store_pay_success);
        UserSessionManager.INSTANCE.notifyRecharge(gold);
        activity.getViewModel().getMyInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premium_member;
    }

    @Override
    public Class<PremiumMemberViewModel> getViewModelClass() {
        return PremiumMemberViewModel.class;
    }

    @Override
    public PremiumMemberViewModel createViewModel() {
        // The view model is built through StoreViewModelFactory, which gets the application and a
        // license key string, instead of the default creation path.
        return obtainViewModel(new StoreViewModelFactory(getApplication(), "YOUR_PLAY_LICENSE_KEY"));
    }

    @Override
    public void initView() {
        setTitle(R.string.premium_title);
        showArrowBackIcon(R.color.white);
        mGold = findViewById(R.id.premium_gold);
        mStatus = findViewById(R.id.premium_status);
        RecyclerView items = findViewById(R.id.premium_items);
        mItemAdapter = new PremiumItemAdapter(mPremiumItems);
        // Products are laid out three per row.
        items.setLayoutManager(new GridLayoutManager(this, 3));
        items.setAdapter(mItemAdapter);
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> check(position));
        RecyclerView weals = findViewById(R.id.premium_weals);
        weals.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The benefits are a fixed list of five icon and text pairs that no server result changes.
        weals.setAdapter(new PremiumWealAdapter(new ArrayList<>(Arrays.asList(
                new PremiumWealData(R.mipmap.msg_send_press, R.string.dialog_premium_subtitle),
                new PremiumWealData(R.mipmap.msg_picture, R.string.photo_free_content),
                new PremiumWealData(R.mipmap.home_video_lock, R.string.video_free_content),
                new PremiumWealData(R.mipmap.followmember_icon, R.string.follow_limit_content),
                new PremiumWealData(R.mipmap.member_badge, R.string.lucky_spin_limit_content)))));
        ViewUtils.setOnClick(findViewById(R.id.premium_join), new PremiumJoinClickHandler(this));
        // Shows the cached gold until the profile request brings a fresh value.
        mGold.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Logs the page view, then asks for the products and the profile, whose results are
        // handled by the observers below.
        Analytics.getInstance().trackEvent("premium_page_show");
        getViewModel().fetchPremiumItems();
        getViewModel().getMyInfo();
    }

    @Override
    public void observeViewModel() {
        observe(getViewModel().getPremiumItemLiveData(), data -> {
            showItems((PremiumItemResponse) data);
            return Unit.INSTANCE;
        });
        observe(getViewModel().getPersonalInfoLiveData(), new PersonalInfoHandler(this));
        observe(getViewModel().getPayloadLiveData(), new PremiumPurchaseCallback(this));
        observe(getViewModel().getPayResultLiveData(), new PremiumPayResultHandler(this));
        observe(getViewModel().getBillingResultLiveData(), data -> {
            BillingResult result = (BillingResult) data;
            // Response code 1 is the Play Billing code for a purchase the user cancelled and shows
            // a localized text; any other code shows the billing debug message.
            ToastUtil.show(result.getResponseCode() == 1 ? getString(R.string.payments_cancelled) : result.getDebugMessage());
            return Unit.INSTANCE;
        });
    }

    public final void showItems(PremiumItemResponse response) {
        mPremiumItems.clear();
        mPremiumItems.addAll(response.list);
        // Every load checks the first product and clears the flag on the rest; an empty list
        // leaves nothing checked.
        mLastChecked = 0;
        for (int i = 0; i < mPremiumItems.size(); i++) {
            mPremiumItems.get(i).isChecked = i == mLastChecked;
        }
        mItemAdapter.notifyDataSetChanged();
    }

    public final void check(int position) {
        // Positions past the end are ignored; for example, with 3 products, position 3 returns
        // without a change.
        if (position >= mPremiumItems.size()) {
            return;
        }
        // The old product is unchecked before the new one is checked, so exactly one flag is set.
        mPremiumItems.get(mLastChecked).isChecked = false;
        mPremiumItems.get(position).isChecked = true;
        mLastChecked = position;
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * The profile carries the gold balance and whether, and until when, the user is Premium.
     */
    public final void showInfo(PersonalInfoResponse info) {
        UserSessionManager.INSTANCE.setGold(info.gold);
        UserInfo.INSTANCE.setPremium(info.isPremium);
        mGold.setText(String.valueOf(info.gold));
        if (info.isPremium && info.mPremiumInfo != null) {
            // end is in seconds, so it is multiplied by 1000L for Date, which also makes the
            // product a long. It is formatted as year, month and day with the English locale.
            String end = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(info.mPremiumInfo.end * 1000L));
            mStatus.setText(getString(R.string.premium_until, end));
        } else {
            // A Premium profile without end details shows the buy-success text; a profile that is
            // not Premium shows the not-Premium text.
            mStatus.setText(info.isPremium ? getString(R.string.premium_buy_success) : getString(R.string.you_not_premium));
        }
    }

    /**
     * Asks to confirm the chosen product before the gold is spent.
     */
    public final void showBuyDialog() {
        // With no products loaded, the join tap does nothing.
        if (mLastChecked >= mPremiumItems.size()) {
            return;
        }
        Analytics.getInstance().trackEvent("premium_join_click");
        PremiumItem item = mPremiumItems.get(mLastChecked);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sheet = LayoutInflater.from(this).inflate(R.layout.layout_bottom_dialog_premium_buy, null);
        ((TextView) sheet.findViewById(R.id.premium_buy_name)).setText(item.product_name);
        ((TextView) sheet.findViewById(R.id.premium_buy_gold)).setText(String.valueOf(item.gold));
        // The sheet's buy button is wired to PremiumBuyDialogAction, which gets this activity and
        // the dialog.
        ViewUtils.setOnClick(sheet.findViewById(R.id.premium_buy), new PremiumBuyDialogAction(this, dialog));
        dialog.setContentView(sheet);
        dialog.show();
    }

    public final void purchase(PremiumItem item) {
        // The product id is stored on the view model and also passed to buyPremium.
        getViewModel().premiumId = item.pid;
        getViewModel().buyPremium(item.pid);
    }
}
