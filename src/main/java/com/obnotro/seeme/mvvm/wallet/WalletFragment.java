/*
 * One tab of the gifts screen, showing gifts as a four-column grid. The type and the user id come
 * from the fragment arguments. The id falls back to the signed-in user when it is missing.
 * initObservers picks the data source from the type, registers its observer and then starts the
 * fetch. The backpack goes through showGiftList; received or sent gifts go through GiftListMapper.
 * Every failure goes through showError, and payment results are observed as well, ending in
 * showPaySuccess.
 */
package com.obnotro.seeme.mvvm.wallet;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.ui.adapter.GiftPackAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;
import unnamed.Analytics;
import unnamed.BaseViewModelFragment;
import unnamed.GiftListMapper;
import unnamed.GiftViewModel;
import unnamed.PayResultCallback;
import unnamed.ToastUtil;
import unnamed.UserSessionManager;

/**
 * One page of the gifts screen: the gifts a user received (type 1) or sent (type 2), from GET
 * /gift/profile, or the own backpack (type -1), from GET /present/knapsack.
 */
public class WalletFragment extends BaseViewModelFragment<GiftViewModel> {
    public static final Companion Companion = new Companion();
    public GiftPackAdapter mAdapter;
    public WarningView mWarningView;
    public int type;
    public String aid;

    public static final class Companion {
        /**
         * The type and id travel in the arguments, so they are still there when the system
         * recreates the fragment.
         */
        public final WalletFragment newInstance(int type, String aid) {
            WalletFragment fragment = new WalletFragment();
            Bundle args = new Bundle();
            args.putInt("type", type);
            args.putString("aid", aid);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public Class<GiftViewModel> getViewModelClass() {
        return GiftViewModel.class;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // Missing arguments or a missing "type" key give type 1.
        type = args != null ? args.getInt("type", 1) : 1;
        aid = args != null ? args.getString("aid") : null;
        // A null or empty id means the signed-in user's own gifts.
        if (TextUtils.isEmpty(aid)) {
            aid = UserInfo.INSTANCE.getUid();
        }
        mWarningView = (WarningView) findViewById(R.id.warningview);
        RecyclerView list = (RecyclerView) findViewById(R.id.wallet_gifts);
        mAdapter = new GiftPackAdapter();
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(mAdapter);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initObservers() {
        // Type -1 reads the backpack; any other type asks for the gifts that user received or
        // sent.
        if (type == -1) {
            fetchData(getViewModel().getLiveData(), data -> {
                showGiftList(data);
                return Unit.INSTANCE;
            }, this::showError, true);
            // The observer is registered before the request starts, so the result arrives to a
            // listener that is already in place.
            getViewModel().fetchGiftSystem();
        } else {
            fetchData(getViewModel().getHomePageGiftLiveData(), new GiftListMapper(this), this::showError, true);
            getViewModel().fetchUserGift(aid, type);
        }
        fetchData(getViewModel().getPayResultLiveData(), new PayResultCallback(this), this::showError, false);
    }

    /**
     * Returns Unit so it fits the Kotlin error callbacks that fetchData takes.
     */
    public final Unit showError(Object resource) {
        onError((unnamed.Resource) resource);
        mWarningView.showNoNetwork();
        return Unit.INSTANCE;
    }

    public final void showGiftList(GiftSystemResponse response) {
        mAdapter.setNewData(response.list);
        // An empty list shows the empty state; a non-empty one hides any earlier warning.
        if (response.list.isEmpty()) {
            mWarningView.showEmpty();
        } else {
            mWarningView.hide();
        }
    }

    /**
     * A payment went through: gold is the new balance.
     */
    public final void showPaySuccess(int gold, boolean isFirst, String currency, String price, String fbPrice, int type) {
        // The balance is replaced with the given value, not added to.
        UserSessionManager.INSTANCE.setGold(gold);
        Analytics.logPurchase(getContext(), isFirst, "", currency, price);
        ToastUtil.show(R.string.store_pay_success);
    }
}
