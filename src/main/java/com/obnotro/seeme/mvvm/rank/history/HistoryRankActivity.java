/*
 * Shows two history boards as swipeable pages under a tab strip. initData binds the indicator and
 * pager views and builds matching lists of tab titles and HistoryRankFragment pages. The pages go
 * to the pager through RankPagerAdapter and the titles to a CommonNavigator, and the two are then
 * bound so swipes and tab taps stay in step. Both view fields are set only in initData. Reading
 * them before that throws an uninitialized-property exception, and each read below repeats that
 * check.
 */
package com.obnotro.seeme.mvvm.rank.history;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.seemeandroid.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import kotlin.collections.CollectionsKt;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HistoryRankFragment;
import unnamed.HistoryRankTabAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MagicIndicatorHelper;
import unnamed.RankPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

public final class HistoryRankActivity extends BaseActivity {
    /**
     * Both view fields stay null until initData assigns them.
     */
    public MagicIndicator mIndicator;
    public ViewPager mViewPager;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    // Gives the tab adapter access to the view pager.
    public static final ViewPager access$getMViewPager$p(HistoryRankActivity activity) {
        ViewPager viewPager = activity.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        return viewPager;
    }

    /**
     * Public route to the same checked read, with the same exception before initData.
     */
    public static ViewPager getViewPager(HistoryRankActivity activity) {
        return access$getMViewPager$p(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Colours the status bar red and switches to dark status icons, then applies both with
        // init.
        ImmersionBar config = ImmersionBar.with(this);
        config.statusBarColor("#EB4659");
        config.statusBarDarkFont(true);
        config.init();
        this.showArrowBackIcon(R.color.white);
        View indicatorView = this.findViewById(R.id.indicator);
        Intrinsics.checkNotNullExpressionValue(indicatorView, "findViewById(R.id.indicator)");
        this.mIndicator = (MagicIndicator)indicatorView;
        View pagerView = this.findViewById(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(R.id.viewpager)");
        this.mViewPager = (ViewPager)pagerView;
        // The starting page comes from the "pos" intent extra and defaults to 0, the first tab.
        int pos = this.getIntent().getIntExtra("pos", 0);
        // Titles and fragments are index-aligned: index 0 pairs the queen title with
        // newInstance(2), and index 1 pairs the king title with newInstance(1). Reordering one
        // list without the other would show the wrong board under a tab.
        ArrayList methodList = CollectionsKt.arrayListOf(
                new String[]{this.getString(R.string.queen_title), this.getString(R.string.king_title)}
        );
        ArrayList fragmentList = CollectionsKt.arrayListOf(
                new HistoryRankFragment[]{HistoryRankFragment.Companion.newInstance(2), HistoryRankFragment.Companion.newInstance(1)}
        );
        RankPagerAdapter adapter = new RankPagerAdapter<>(this.getSupportFragmentManager(), fragmentList);
        ViewPager viewPager = this.mViewPager;

        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }

        viewPager.setAdapter(adapter);
        CommonNavigator tempNavigator = new CommonNavigator(this);
        tempNavigator.setAdapter(new HistoryRankTabAdapter(this, methodList));
        // In adjust mode the navigator divides the strip width evenly between the two tabs instead
        // of letting them scroll.
        tempNavigator.setAdjustMode(true);
        MagicIndicator magicIndicator = this.mIndicator;

        if (magicIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
            throw null;
        }

        magicIndicator.setNavigator(tempNavigator);
        magicIndicator = this.mIndicator;
        if (magicIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
            throw null;
        }

        viewPager = this.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }

        // Bound only after both the pager adapter and the navigator are set, so the indicator has
        // pages and tabs to track.
        MagicIndicatorHelper.bindMagicIndicator(magicIndicator, viewPager);
        viewPager = this.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }

        // Done last so the indicator follows the jump. ViewPager clamps out-of-range values, so
        // pos 5 lands on page 1 and pos -1 on page 0.
        viewPager.setCurrentItem(pos);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }
    }
}
