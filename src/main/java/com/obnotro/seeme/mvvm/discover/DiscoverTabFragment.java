/*
 * Hosts a two-page ViewPager, with the user list at position 0 and the match page at position 1,
 * under a MagicIndicator tab strip, plus a banner pager and an area button. initViews builds the
 * pager, the tab titles and the click wiring. initObservers attaches one observer to the config
 * LiveData and one to the banner LiveData, then starts each fetch. The config result fills the
 * areas list and the banner result builds the banner pager. handleClick is reached through
 * DiscoverTabClickListener and opens LanguagePopup on the area button, but only once a config has
 * filled the areas list.
 */
package com.obnotro.seeme.mvvm.discover;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.seeme.model.ChooseLanuageBean;
import com.obnotro.seeme.model.HomePageBannerBean;
import com.obnotro.seeme.model.response.ListBannerResponse;
import com.obnotro.seeme.model.response.UserListConfig;
import com.obnotro.seeme.model.response.UserListConfigResponse;
import com.obnotro.seeme.mvvm.match.MatchTabFragment;
import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import unnamed.BaseViewModelFragment;
import unnamed.DiscoverTabClickListener;
import unnamed.DiscoverTabController;
import unnamed.HomeBannerViewHolder;
import unnamed.LanguagePopup;
import unnamed.MagicIndicatorHelper;
import unnamed.TabPageChangeListener;
import unnamed.TabHostFragment;
import unnamed.TabTitleAdapter;
import unnamed.UserListFragment2;
import unnamed.UserSessionManager;

/**
 * The main screen's videochat tab: the user list from the server (UserListFragment2) and the match
 * page (MatchTabFragment) under their titles; with the list, a button that picks the area (the list
 * options of GET /chat/popular/options) the list is loaded for; the server's banners over them.
 */
public final class DiscoverTabFragment extends TabHostFragment<UserListViewModel> implements DiscoverTabController {
    public MagicIndicator indicator;
    public View areaButton;
    /**
     * These are the area options built from the latest config. The list is empty until that config
     * arrives, and while it is empty the area button does nothing.
     */
    public final ArrayList<ChooseLanuageBean> areas = new ArrayList<>();

    public static DiscoverTabFragment newInstance() {
        return new DiscoverTabFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discover;
    }

    @Override
    public Class<UserListViewModel> getViewModelClass() {
        return UserListViewModel.class;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        areaButton = findViewById(R.id.choose_area);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state. getCount returns 2, so getItem only ever sees position 0 or 1.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? UserListFragment2.Companion.newInstance(0) : MatchTabFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        CommonNavigator navigator = new CommonNavigator(getContext());
        // The title order must match getItem: index 0 is the videochat list and index 1 is the
        // match page.
        navigator.setAdapter(new TabTitleAdapter(this, Arrays.asList(getString(R.string.tab_videochat), getString(R.string.tab_match))));
        indicator.setNavigator(navigator);
        MagicIndicatorHelper.bindMagicIndicator(indicator, viewPager);
        // viewPager and tabLayout are fields inherited from TabHostFragment and are not declared
        // in this class.
        tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Female users get the general list, which has no areas.
        areaButton.setVisibility(UserSessionManager.INSTANCE.isFemale() ? View.GONE : View.VISIBLE);
        areaButton.setOnClickListener(new DiscoverTabClickListener(this));
    }

    @Override
    public void initObservers() {
        // Each observer is attached before its fetch is started. The config result rebuilds the
        // areas list, and the banner result replaces the banner pager's adapter.
        BaseViewModelFragment.fetchData(this, getViewModel().getConfigLiveData(), data -> {
            showAreas((UserListConfigResponse) data);
            return Unit.INSTANCE;
        }, null, false, 4, null);
        getViewModel().fetchUserListConfig();
        BaseViewModelFragment.fetchData(this, getViewModel().bannerLiveData, data -> {
            showBanners(((ListBannerResponse) data).list);
            return Unit.INSTANCE;
        }, null, false, 4, null);
        getViewModel().fetchBanners();
    }

    /** The banners of the server in a pager over the pages; none leaves it hidden. */
    public final void showBanners(List<HomePageBannerBean> banners) {
        // Each call sets a new adapter, so a later banner response replaces every page. An empty
        // list hides the pager and leaves it with a count of 0.
        ViewPager bannerPager = (ViewPager) findViewById(R.id.home_banner);
        bannerPager.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        bannerPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so comparing by
                // identity is enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Every instantiation creates a fresh holder, builds the view and binds the banner
                // at that position. destroyItem only removes the view, so a page that scrolls back
                // in is built again.
                HomeBannerViewHolder holder = new HomeBannerViewHolder();
                View view = holder.createView(container.getContext(), position);
                holder.bindView(container.getContext(), position, banners.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public final void showAreas(UserListConfigResponse config) {
        // The list is cleared first so that a repeated config does not duplicate entries. A null
        // option list leaves areas empty, and handleClick then shows nothing.
        areas.clear();
        if (config.list != null) {
            for (UserListConfig option : config.list) {
                ChooseLanuageBean bean = new ChooseLanuageBean();
                bean.setId(option.id);
                bean.setName(option.title);
                // Options whose id equals currentId are marked as checked. For example, with ids
                // 1, 2 and 3 and currentId 2, only the second is checked; if no id matches, none
                // is checked.
                bean.setCheck(option.id == config.currentId);
                areas.add(bean);
            }
        }
    }

    @Override
    public void handleClick() {
        // No popup opens before the config has arrived or when it carried no options.
        if (!areas.isEmpty()) {
            new LanguagePopup(areaButton, areas);
        }
    }
}
