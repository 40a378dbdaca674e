/*
 * Shows the user's gifts as three swipeable pages in a ViewPager, with a MagicIndicator tab strip
 * above them. Callers open it through Companion.start, which passes a user id under "user_aid".
 * initViews2 reads that id and builds one WalletFragment per page. It then builds a title list in
 * the same order and wires the pager, the navigator and the indicator together. The two static
 * getters return the title list and the pager, which stay null until initViews2 has run.
 */
package com.obnotro.seeme.mvvm.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.Analytics;
import unnamed.Logger3;
import unnamed.MagicIndicatorHelper;
import unnamed.RankPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.VideoChatBaseActivity;
import unnamed.WalletTabAdapter;

/**
 *礼物页面：收到的、背包中的、送出的礼物
 */
public final class WalletActivity extends VideoChatBaseActivity {
    public static final Companion Companion = new Companion();
    public List<String> mTitleDataList;
    public RankPagerAdapter<WalletFragment> mAdapter;
    public MagicIndicator indicator;
    public List<WalletFragment> mFragments;
    public ViewPager mViewPager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vwallet;
    }

    @Override
    public void initViews2() {
        // Null when the activity is launched without the extra; the value is handed unchanged to
        // every fragment below.
        String userAid = getIntent().getStringExtra("user_aid");
        Logger3.log("www","handleNotify"+userAid);
        Analytics.getInstance().logEvent("wallet_enter");
        // ImmersionBar only applies the settings when init() is called, so every setter has to
        // come before it.
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(false);
        statusBarConfig.navigationBarDarkIcon(false);
        statusBarConfig.statusBarColor(R.color.title_bg);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();

        setTitle(getString(R.string.gifts));
        setTitleBarColor(R.color.white);
        mViewPager = findViewById(R.id.viewpager);
        indicator = findViewById(R.id.indicator);
        // List order fixes the page positions: 0 received, 1 backpack, 2 sent. The numbers passed
        // to newInstance (1, -1, 2) are not page indexes.
        mFragments = new ArrayList<>();
        {
            mFragments.add(WalletFragment.Companion.newInstance(1, userAid));//1收到的礼物
            mFragments.add(WalletFragment.Companion.newInstance(-1,userAid));//2打包礼物
            mFragments.add(WalletFragment.Companion.newInstance(2,userAid));//3送出礼物
        }

        // Titles are matched to pages by index, so this list must keep the same order and length
        // as mFragments.
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add(getString(R.string.gift_received));
        mTitleDataList.add(getString(R.string.gift_backpack));
        mTitleDataList.add(getString(R.string.gift_send));


        mAdapter = new RankPagerAdapter<>(getSupportFragmentManager(), mFragments);
        // Both views come from findViewById and may be null if the layout lacks the ids, so each
        // use is guarded.
        if (mViewPager != null) {
            mViewPager.setAdapter(mAdapter);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setAdapter(new WalletTabAdapter(this));

        // Adjust mode spreads the tabs across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        if (indicator != null) {
            indicator.setNavigator(commonNavigator);
        }
        MagicIndicatorHelper.bindMagicIndicator(indicator, mViewPager);
        if (mViewPager != null) {
            // Opens on page 0, the received-gifts tab.
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {

    }

    /**
     * Returns the activity's field directly; it is null before initViews2 runs.
     */
    public static final List<String> getTitleDataList(WalletActivity activity) {
        return activity.mTitleDataList;
    }

    public static final ViewPager getViewPager(WalletActivity activity) {
        return activity.mViewPager;
    }

    public static final class Companion {
        public Companion() {
        }


        /**
         * Stores the id under "user_aid", the key initViews2 reads back.
         */
        public final void start(Context ctx, String aId) {
            Intent intent = new Intent(ctx, WalletActivity.class);
            intent.putExtra("user_aid", aId);
            ctx.startActivity(intent);
        }

    }
}
