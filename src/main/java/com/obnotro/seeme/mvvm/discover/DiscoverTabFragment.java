package com.obnotro.seeme.mvvm.discover;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.seeme.model.ChooseLanuageBean;
import com.obnotro.seeme.model.response.UserListConfig;
import com.obnotro.seeme.model.response.UserListConfigResponse;
import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import unnamed.BaseViewModelFragment;
import unnamed.DiscoverTabClickListener;
import unnamed.DiscoverTabController;
import unnamed.LanguagePopup;
import unnamed.MagicIndicatorHelper;
import unnamed.TabHostFragment;
import unnamed.TabTitleAdapter;
import unnamed.UserListFragment2;
import unnamed.UserSessionManager;

/**
 * The main screen's videochat tab: the user list from the server (UserListFragment2) under the tab
 * title, and a button that picks the area (the list options of GET /chat/popular/options) the list
 * is loaded for.
 */
public final class DiscoverTabFragment extends TabHostFragment<UserListViewModel> implements DiscoverTabController {
    public MagicIndicator indicator;
    public View areaButton;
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
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return UserListFragment2.Companion.newInstance(0);
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new TabTitleAdapter(this, Collections.singletonList(getString(R.string.tab_videochat))));
        indicator.setNavigator(navigator);
        MagicIndicatorHelper.bindMagicIndicator(indicator, viewPager);
        // Female users get the general list, which has no areas.
        areaButton.setVisibility(UserSessionManager.INSTANCE.isFemale() ? View.GONE : View.VISIBLE);
        areaButton.setOnClickListener(new DiscoverTabClickListener(this));
    }

    @Override
    public void initObservers() {
        BaseViewModelFragment.fetchData(this, getViewModel().getConfigLiveData(), data -> {
            showAreas((UserListConfigResponse) data);
            return Unit.INSTANCE;
        }, null, false, 4, null);
        getViewModel().fetchUserListConfig();
    }

    public final void showAreas(UserListConfigResponse config) {
        areas.clear();
        if (config.list != null) {
            for (UserListConfig option : config.list) {
                ChooseLanuageBean bean = new ChooseLanuageBean();
                bean.setId(option.id);
                bean.setName(option.title);
                bean.setCheck(option.id == config.currentId);
                areas.add(bean);
            }
        }
    }

    @Override
    public void handleClick() {
        if (!areas.isEmpty()) {
            new LanguagePopup(areaButton, areas);
        }
    }
}
