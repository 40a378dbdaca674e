/*
 * Shows a two-tab screen of followed users and followers. initData looks up the indicator and a
 * CustomViewPager and builds a title list and a fragment list in the same order, so tab i shows
 * fragment i. It gives the pager an adapter over the fragments and a CommonNavigator over the
 * titles, then binds the indicator to the pager. Finally it selects the starting tab from the
 * "title" intent extra and sets the screen title to match. Both view fields are assigned only in
 * initData, so getViewPager throws if it is called earlier.
 */
package com.obnotro.seeme.mvvm.activity;

import unnamed.IntrinsicsKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.seeme.mvvm.base.CustomViewPager;
import com.obnotro.seemeandroid.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseActivity;
import com.obnotro.seeme.mvvm.main.followings.FollowedListFragment;
import kotlin.collections.CollectionsKt;
import unnamed.MagicIndicatorHelper;
import kotlin.jvm.internal.Intrinsics;
import com.obnotro.seeme.mvvm.followers.FollowersFragment;
import unnamed.ReportPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.WatchlistTabAdapter;

public final class WatchlistActivity extends BaseActivity {
   public MagicIndicator pagerIndicator;
   public CustomViewPager mViewPager;
   public int titleIndex;

   /**
    * Static accessor for other classes; it throws UninitializedPropertyAccessException while
    * mViewPager is still unassigned.
    */
   public static final CustomViewPager getViewPager(WatchlistActivity activity) {
      CustomViewPager viewPager = activity.mViewPager;
      if (viewPager == null) {
         Intrinsics.throwUninitializedProperty("mViewPager");
      }

      return viewPager;
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(false).statusBarColor(R.color.title_bg).fitsSystemWindows(true).init();
      this.showArrowBackIcon(R.color.white);
      View view = this.findViewById(R.id.pager_indicator);
      IntrinsicsKt.checkNotNullMessage(view, "findViewById(R.id.pager_indicator)");
      this.pagerIndicator = (MagicIndicator)view;
      view = this.findViewById(R.id.viewpager);
      IntrinsicsKt.checkNotNullMessage(view, "findViewById(R.id.viewpager)");
      this.mViewPager = (CustomViewPager)view;
      String followTitle = this.getString(R.string.title_follow);
      IntrinsicsKt.checkNotNullMessage(followTitle, "getString(R.string.title_follow)");
      String followerTitle = this.getString(R.string.title_follower);
      IntrinsicsKt.checkNotNullMessage(followerTitle, "getString(R.string.title_follower)");
      // Titles and fragments must stay index-aligned: position 0 is the followed list and position
      // 1 is the followers list.
      List titles = CollectionsKt.listOf(new String[]{followTitle, followerTitle});
      List fragments = CollectionsKt.listOf(new Fragment[]{FollowedListFragment.Companion.create(false), FollowersFragment.Companion.newInstance()});
      CustomViewPager viewPager = this.mViewPager;
      if (viewPager == null) {
         Intrinsics.throwUninitializedProperty("mViewPager");
      }

      viewPager.setScanScroll(false);
      ViewPager adapterPager = this.mViewPager;
      if (adapterPager == null) {
         Intrinsics.throwUninitializedProperty("mViewPager");
      }

      FragmentManager fragmentManager = this.getSupportFragmentManager();
      IntrinsicsKt.checkNotNullMessage(fragmentManager, "supportFragmentManager");
      // The adapter receives the fragment list and the support fragment manager, so the pages are
      // hosted by this activity's fragments.
      adapterPager.setAdapter(new ReportPagerAdapter(fragmentManager, fragments));
      CommonNavigator navigator = new CommonNavigator(this);
      navigator.setAdapter(new WatchlistTabAdapter(this, titles));
      // With adjust mode on, the two tabs split the indicator width instead of forming a scrolling
      // strip, and follow-touch moves the indicator along with a swipe.
      navigator.setAdjustMode(true);
      navigator.setFollowTouch(true);
      MagicIndicator indicator = this.pagerIndicator;
      if (indicator == null) {
         Intrinsics.throwUninitializedProperty("mIndicator");
      }

      indicator.setNavigator(navigator);
      indicator = this.pagerIndicator;
      if (indicator == null) {
         Intrinsics.throwUninitializedProperty("mIndicator");
      }

      CustomViewPager boundPager = this.mViewPager;
      if (boundPager == null) {
         Intrinsics.throwUninitializedProperty("mViewPager");
      }

      // Bound only after the navigator is set on the indicator and the adapter on the pager, so
      // both sides exist when linked.
      MagicIndicatorHelper.bindMagicIndicator(indicator, boundPager);
      // A missing extra gives 0. A value of 1 opens the followers page, and a larger value is
      // clamped by ViewPager to the last page.
      this.titleIndex = this.getIntent().getIntExtra("title", 0);
      ViewPager currentPager = this.mViewPager;
      if (currentPager == null) {
         Intrinsics.throwUninitializedProperty("mViewPager");
      }

      currentPager.setCurrentItem(this.titleIndex);
      // Only 0 gets the follow title, so any other index, even one past the last tab, shows the
      // followers title.
      if (this.titleIndex == 0) {
         String title = this.getString(R.string.follow);
         IntrinsicsKt.checkNotNullMessage(title, "getString(R.string.follow)");
         this.setTitle(title);
      } else {
         String title = this.getString(R.string.followers);
         IntrinsicsKt.checkNotNullMessage(title, "getString(R.string.followers)");
         this.setTitle(title);
      }

   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_watchlist;
   }
}
