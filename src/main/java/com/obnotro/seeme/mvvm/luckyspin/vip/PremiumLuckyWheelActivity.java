/*
 * Shows the VIP wheel and keeps its state in fields that outside handler and listener classes
 * reach through static accessors: the wheel config, the last spin result and the view model.
 * setWheelConfig also shows the spin cost taken from that config. initParams requests the config
 * once, and observeViewModel routes the config and spin streams to their handlers. The gold
 * balance is read from UserInfo in initView and again on every resume.
 */
package com.obnotro.seeme.mvvm.luckyspin.vip;

import android.os.Bundle;
import android.widget.TextView;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.widgets.LuckyDrawLayout;
import com.obnotro.seeme.widgets.LuckyDrawView;
import com.obnotro.seemeandroid.R;

import unnamed.BaseVmActivity;
import unnamed.LuckyWheelCallback2;
import unnamed.LuckyWheelConfigHandler;
import unnamed.LuckyWheelViewModel;
import unnamed.PremiumLuckyWheelLambda;

/**
 * The Premium/VIP lucky wheel: loads its prizes (GET /multiple/wheel/options, spin type 2); a tap
 * on GO, when the server allows a spin, spins it on the server (GET /multiple/spin/vip) and the
 * grid then runs to the prize won.
 */
public class PremiumLuckyWheelActivity extends BaseVmActivity<LuckyWheelViewModel> {
    /**
     * Null until the config request has answered.
     */
    public WheelConfigResponse wheelConfig;
    /**
     * Last spin reply; null until the first spin.
     */
    public VipLuckyWheelResponse wheelResult;
    public LuckyDrawView mDrawView;
    public LuckyDrawLayout mDrawLayout;
    public TextView mGold;

    // Static accessors for the listener and observer classes
    public static final void setWheelConfig(PremiumLuckyWheelActivity activity, WheelConfigResponse config) {
        activity.wheelConfig = config;
        // The cost label uses the config's start cost.
        activity.mGold.setText(activity.getString(R.string.lucky_wheel_cost, config.getStartCost()));
    }

    public static final WheelConfigResponse getWheelConfig(PremiumLuckyWheelActivity activity) {
        return activity.wheelConfig;
    }

    public static final void handleSpinResponse(PremiumLuckyWheelActivity activity, VipLuckyWheelResponse response) {
        activity.wheelResult = response;
    }

    public static final VipLuckyWheelResponse getWheelResult(PremiumLuckyWheelActivity activity) {
        return activity.wheelResult;
    }

    /**
     * What a tap on GO starts: the server-side spin.
     */
    public static final LuckyWheelViewModel getWheelView(PremiumLuckyWheelActivity activity) {
        return activity.getViewModel();
    }

    /**
     * getWheelAdapter and getWheelView both return the same LuckyDrawView.
     */
    public final LuckyDrawView getWheelAdapter() {
        return mDrawView;
    }

    public final LuckyDrawView getWheelView() {
        return mDrawView;
    }

    /**
     * getSpinAnimator and getSpinner both return the same LuckyDrawLayout.
     */
    public final LuckyDrawLayout getSpinAnimator() {
        return mDrawLayout;
    }

    public final LuckyDrawLayout getSpinner() {
        return mDrawLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premium_lucky_wheel;
    }

    @Override
    public Class<LuckyWheelViewModel> getViewModelClass() {
        return LuckyWheelViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.lucky_wheel_title);
        showArrowBackIcon(R.color.white);
        mDrawLayout = findViewById(R.id.lucky_draw_layout);
        mDrawView = findViewById(R.id.lucky_draw_view);
        mGold = findViewById(R.id.lucky_wheel_cost);
        // LuckyWheelCallback2 is told when the draw view's animation ends.
        mDrawView.setLuckAnimationEndListener(new LuckyWheelCallback2(this));
        ((TextView) findViewById(R.id.lucky_wheel_balance)).setText(String.valueOf(UserInfo.INSTANCE.getGold()));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // The config is requested once per creation; the reply arrives through
        // LuckyWheelConfigHandler.
        getViewModel().requestWheelConfig();
    }

    @Override
    public void observeViewModel() {
        observe(getViewModel().getLiveData(), new LuckyWheelConfigHandler(this));
        observe(getViewModel().getVipLuckyWheelLiveData(), new PremiumLuckyWheelLambda(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.lucky_wheel_balance)).setText(String.valueOf(UserInfo.INSTANCE.getGold()));
    }

    @Override
    public void onDestroy() {
        // A view has a Handler only while attached to a window, so the layout is stopped only
        // while attached.
        if (mDrawLayout.getHandler() != null) {
            mDrawLayout.stop();
        }
        super.onDestroy();
    }
}
