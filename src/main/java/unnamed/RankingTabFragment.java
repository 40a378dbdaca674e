/*
 * Ranking screen that pages between ranking lists in a ViewPager under a MagicIndicator tab strip.
 * initData builds the page fragments and their titles as two parallel lists in the same order, so
 * the title at index i labels page i: two pages for most users, three when the session user is
 * female. onEvent, on the main thread, switches pages in response to TabEvent posts and re-posts
 * the event's type and pos. Inner listeners reach the pager, reward icon and titles through the
 * static accessors.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RankingTabFragment extends BaseFragment {
   public static final RankingTabFactory Companion;
   /**
    * View lookup cache, emptied by clearCache when the view is destroyed.
    */
   public HashMap _$_findViewCache;
   /**
    * Page fragments in display order; index i pairs with mTitleDataList index i.
    */
   public List<RankFragment2> mFragments;
   public RankPagerAdapter<RankFragment2> mAdapter;
   public ViewPager mViewPager;
   public MagicIndicator indicator;
   public List<String> mTitleDataList;
   /**
    * Reward icon; its click handler receives this fragment.
    */
   public ImageView rank_reward;

   /**
    * Page built with type 2; always index 0.
    */
   public RankFragment2 anchorFragment;
   /**
    * Page built with type 1; always the last page.
    */
   public RankFragment2 userFragment;

   @Override
   public int getLayoutResId() {
      return R.layout.fragment_tab_ranking;
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      // Stays 0 when no arguments bundle exists, as with fragments from
      // RankingTabFactory.newInstance; a bundle without "pos" gives 2.
      int position = 0;
      if (this.getArguments() != null) {
         Bundle arguments = this.getArguments();
         Intrinsics.checkNotNull(arguments);

         position = arguments.getInt("pos", 2);
      }

      this.mViewPager = (ViewPager)this.findViewById(R.id.viewpager);
      this.indicator = (MagicIndicator)this.findViewById(R.id.indicator);
      this.rank_reward = (ImageView)this.findViewById(R.id.rank_reward);
      // The list is created before the null checks below, so in this flow they pass; they throw
      // only if a field is read before it is set.
      this.mFragments = new ArrayList<>();
      this.anchorFragment = RankFragment2.Companion.newInstance(2);
      this.userFragment = RankFragment2.Companion.newInstance(1);
      ImageView rewardView = this.rank_reward;
      if (rewardView != null) {
         rewardView.setOnClickListener(new TotalRankingClickListener(this));
      }

      List<RankFragment2> fragments = this.mFragments;
      if (fragments == null) {
         Intrinsics.throwUninitializedProperty("mFragments");
         throw null;
      }

      RankFragment2 fragment = this.anchorFragment;
      if (fragment == null) {
         Intrinsics.throwUninitializedProperty("mAnchorFragment");
         throw null;
      }

      fragments.add(fragment);
      // Female users get an extra type-4 page at index 1, pushing the user page from index 1 to
      // index 2.
      if (UserSessionManager.INSTANCE.isFemale()) {
         fragments = this.mFragments;
         if (fragments == null) {
            Intrinsics.throwUninitializedProperty("mFragments");
            throw null;
         }

         fragments.add(RankFragment2.Companion.newInstance(4));
      }

      fragments = this.mFragments;
      if (fragments == null) {
         Intrinsics.throwUninitializedProperty("mFragments");
         throw null;
      }

      fragment = this.userFragment;
      if (fragment == null) {
         Intrinsics.throwUninitializedProperty("mUserFragment");
         throw null;
      }

      fragments.add(fragment);
      this.mTitleDataList = new ArrayList<>();
      List<String> titles = this.mTitleDataList;
      if (titles == null) {
         Intrinsics.throwUninitializedProperty("mTitleDataList");
         throw null;
      }

      // Titles are added in the same order and under the same condition as the pages, keeping the
      // two lists aligned.
      String title = this.getString(R.string.ranking_fragment_0);
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.ranking_fragment_0)");
      titles.add(title);
      if (UserSessionManager.INSTANCE.isFemale()) {
         titles = this.mTitleDataList;
         if (titles == null) {
            Intrinsics.throwUninitializedProperty("mTitleDataList");
            throw null;
         }

         title = this.getString(R.string.wealth);
         Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.wealth)");
         titles.add(title);
      }

      titles = this.mTitleDataList;
      if (titles == null) {
         Intrinsics.throwUninitializedProperty("mTitleDataList");
         throw null;
      }

      title = this.getString(R.string.ranking_fragment_1);
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.ranking_fragment_1)");
      titles.add(title);
      // The child fragment manager is used because the pages are nested inside this fragment.
      FragmentManager fragmentManager = this.getChildFragmentManager();
      fragments = this.mFragments;
      if (fragments == null) {
         Intrinsics.throwUninitializedProperty("mFragments");
         throw null;
      }

      this.mAdapter = new RankPagerAdapter<>(fragmentManager, fragments);
      ViewPager pager = this.mViewPager;
      if (pager != null) {
         RankPagerAdapter<RankFragment2> adapter = this.mAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedProperty("mAdapter");
            throw null;
         }

         pager.setAdapter(adapter);
      }

      Context context = this.getContext();
      CommonNavigator navigator = new CommonNavigator(context);
      navigator.setAdapter(new CategoryIndicatorAdapter(this));
      // Adjust mode spreads the tabs across the indicator's width.
      navigator.setAdjustMode(true);
      MagicIndicator magicIndicator = this.indicator;
      if (magicIndicator != null) {
         magicIndicator.setNavigator(navigator);
      }

      MagicIndicatorHelper.bindMagicIndicator(this.indicator, this.mViewPager);
      pager = this.mViewPager;
      if (pager != null) {
         // Default pos 2 with only two pages: ViewPager clamps the index to the last page, so the
         // user page is shown.
         pager.setCurrentItem(position);
      }

      pager = this.mViewPager;
      if (pager != null) {
         // Registered after the initial setCurrentItem, so that first jump is not reported to this
         // listener.
         pager.addOnPageChangeListener(new RankingPageChangeListener(this));
      }

   }

   @Override
   public boolean isEventBusEnabled() {
      return true;
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(TabEvent event) {
      IntrinsicsKt.checkParameterNotNull(event, "event");
      ViewPager pager;
      // Type 2 selects the anchor page at 0; type 4 selects index 1, the type-4 page for female
      // users but the user page otherwise; any other type selects the last page, index 1 or 2.
      switch(event.type) {
      case 2:
         pager = this.mViewPager;
         if (pager != null) {
            pager.setCurrentItem(0);
         }
         break;
      case 4:
         pager = this.mViewPager;
         if (pager != null) {
            pager.setCurrentItem(1);
         }
         break;
      default:
         pager = this.mViewPager;
         if (pager != null) {
            pager.setCurrentItem(!UserSessionManager.INSTANCE.isFemale() ? 1 : 2);
         }
      }

      // Re-posted after the page switch, carrying the original type and pos unchanged.
      EventBus.getDefault().post(new TypedPosition(event.type, event.pos));
   }

   @Override
   public void onResume() {
      super.onResume();
      PageNavigator.setPageType(0);
   }

   public static final ViewPager access$getMViewPager$p(RankingTabFragment $this) {
      return $this.mViewPager;
   }

   public static final ImageView getRankRewardView(RankingTabFragment $this) {
      return $this.rank_reward;
   }

   /**
    * Throws if called before initData has created the title list.
    */
   public static final List getTitleDataList(RankingTabFragment $this) {
      List<String> titles = $this.mTitleDataList;
      if (titles == null) {
         Intrinsics.throwUninitializedProperty("mTitleDataList");
         throw null;
      }

      return titles;
   }

   @Override
   public void clearCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   static {
      // Creates the companion factory once, when the class loads.
      Companion = new RankingTabFactory((DefaultConstructorMarker)null);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops cached views along with the destroyed view hierarchy.
      this.clearCache();
   }

   public static final class RankingTabFactory {
      /**
       * No arguments are set, so initData starts on page 0.
       */
      public final Fragment newInstance() {
         return new RankingTabFragment();
      }

      public RankingTabFactory() {
      }

      public RankingTabFactory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
