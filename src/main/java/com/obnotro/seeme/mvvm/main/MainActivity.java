/*
 * Runs the main screen: a pager of four tab fragments driven by a bottom strip, plus a view model
 * that feeds it unread counts, purchase results and the gift list. initView builds the pager and
 * the strip, and handleIntent needs that done, because it selects tabs through navigation.
 * initParams then starts the IM channel, applies the launch intent, requests the gift list and the
 * update check, and may ask for overlay permission. observeViewModel sends each LiveData to its
 * handler, and each gift in the list leads to a downloadGift call. onResume refetches the unread
 * count, and onNewIntent runs the same intent handling again.
 */
package com.obnotro.seeme.mvvm.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.mvvm.discover.DiscoverTabFragment;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.match.MatchTabFragment;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import unnamed.Analytics;
import unnamed.BaseVmActivity;
import unnamed.FollowFragment;
import unnamed.ImManager;
import unnamed.LoginRequiredClick;
import unnamed.MainActivityHandler;
import unnamed.MainTabClickListener;
import unnamed.MessageListFragment;
import unnamed.MessageUnreadHandler;
import unnamed.PackageUtils;
import unnamed.PayResultConsumer;
import unnamed.PermissionUtils;
import unnamed.RankingTabFragment;
import unnamed.ToastUtil;

/**
 * The main screen: four tabs (videochat, rank, message, me) in a pager that the bottom strip
 * switches. The "position" extra (0 to 3) picks the tab, "aid" opens that user's page on top.
 */
public final class MainActivity extends BaseVmActivity<MainViewModel> {
    /** The tabs as deep links name them (main/videochat, main/rank, main/message, main/me). */
    public static final String[] TABS = {"videochat", "rank", "message", "me"};

    /**
     * Set in initView and used by later calls, so nothing may touch them before initView has run.
     */
    public ViewPager viewPager;
    public PageNavigationView bottomTab;
    public PageNavigationView.Controller navigation;
    /**
     * Kept apart from the other three items so the unread handler can reach its dot through
     * getBottomBar.
     */
    public MainTabItem messageTab;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.viewpager);
        bottomTab = findViewById(R.id.bottom_tab);
        // With a limit of 3, all four tabs stay in memory once created.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state;
        // the others stop at started.
        viewPager.setOffscreenPageLimit(TABS.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only when the fragment manager has no fragment for that
                // position yet, so each tab is created once and then reused.
                return createTab(position);
            }

            @Override
            public int getCount() {
                return TABS.length;
            }
        });
        messageTab = new MainTabItem(this, R.drawable.ic_tab_message, R.string.tab_message);
        // The order of addItem calls must match TABS and createTab: index 2 is the message tab,
        // and handleIntent and startMatching select by these indexes.
        navigation = bottomTab.custom()
                .addItem(new MainTabItem(this, R.drawable.ic_tab_videochat, R.string.tab_videochat))
                .addItem(new MainTabItem(this, R.drawable.ic_tab_rank, R.string.tab_rank))
                .addItem(messageTab)
                .addItem(new MainTabItem(this, R.drawable.ic_tab_me, R.string.tab_me))
                .build();
        // Ties the strip to the pager so that selecting a tab turns the page and swiping the pager
        // moves the selection.
        navigation.setupWithViewPager(viewPager);
        navigation.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The event name comes from TABS; selecting index 1, for example, logs
                // "rank_tab_click". Reselecting the same tab logs nothing.
                Analytics.getInstance().trackEvent(TABS[index] + "_tab_click");
            }

            @Override
            public void onReselected(int index) {
            }
        });
        findViewById(R.id.msg).setOnClickListener(new MainTabClickListener(this));
    }

    /**
     * The videochat tab lists the users; the rank tab shows the rankings; the message tab the
     * conversations; the me tab the own profile and the entries to the user's screens.
     */
    public final Fragment createTab(int position) {
        // Position 3, and any value outside 0 to 2, falls to the default, so the fourth tab is the
        // FollowFragment.
        switch (position) {
            case 0:
                return DiscoverTabFragment.newInstance();
            case 1:
                return RankingTabFragment.Companion.newInstance();
            case 2:
                return MessageListFragment.newInstance();
            default:
                return FollowFragment.newInstance();
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // The IM channel comes up once a session exists.
        ImManager.getInstance().init(getApplicationContext());
        // Runs before the fetches, so a tab chosen by the launching intent is selected straight
        // away.
        handleIntent(getIntent());
        getViewModel().fetchGiftList();
        // The view model posts an update event only when the server's version is higher than this
        // installed version code.
        getViewModel().checkUpdate(PackageUtils.getVersionCode(this));
        // The dialog appears on every launch while overlay permission is missing; only the
        // positive button has a handler, which is MainActivityHandler.
        if (!PermissionUtils.hasOverlayPermission(this)) {
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(R.string.overlay_permission_title, null);
            dialog.message(R.string.overlay_permission_message, null, null);
            dialog.positiveButton(R.string.permission_setting, null, new MainActivityHandler(this));
            dialog.negativeButton(R.string.cancel, null, null);
            dialog.show();
        }
    }

    @Override
    public void observeViewModel() {
        // In each observe call, the lambda that returns Unit.INSTANCE is the error callback, so
        // failures on these streams do nothing here.
        observe(getViewModel().getUnreadLiveData(), new MessageUnreadHandler(this), it -> Unit.INSTANCE, false);
        observe(getViewModel().getPayResultLiveData(), new PayResultConsumer(this), it -> Unit.INSTANCE, false);
        observe(getViewModel().getGiftListLiveData(), data -> {
            GiftSystemResponse response = (GiftSystemResponse) data;
            // A null list downloads nothing. downloadGift itself returns early for a gift without
            // an MD5 or URL.
            if (response.list != null) {
                for (GiftSystemBean gift : response.list) {
                    getViewModel().downloadGift(gift);
                }
            }
            return Unit.INSTANCE;
        }, it -> Unit.INSTANCE, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so the badge catches up after the user returns from a
        // conversation or another screen.
        getViewModel().fetchUnread();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls see this one rather than the
        // launch intent.
        setIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        // A missing extra yields -1, which fails the range check. Only 0 to 3 select a tab, so a
        // value like 5 is ignored.
        int position = intent.getIntExtra("position", -1);
        if (position >= 0 && position < TABS.length) {
            navigation.setSelect(position);
        }
        String aid = intent.getStringExtra("aid");
        // isEmpty treats a null and an empty aid alike, so no user page opens in either case.
        if (!TextUtils.isEmpty(aid)) {
            startActivity(new Intent(this, UserHomePageActivity.class).putExtra("aid", aid));
        }
        if (intent.getBooleanExtra("match", false)) {
            startMatching();
        }
    }

    /** Shows the match page and starts it as its start button does (Match again on the match pop-up). */
    public final void startMatching() {
        // Selects the first tab, then looks for the DiscoverTabFragment among this activity's
        // fragments. It turns that fragment's inner pager to page 1, finds the MatchTabFragment
        // among its children, and runs the start button's LoginRequiredClick on its view. If these
        // fragments have not been created yet, both loops find nothing and no search starts.
        navigation.setSelect(0);
        for (Fragment tab : getSupportFragmentManager().getFragments()) {
            if (tab instanceof DiscoverTabFragment) {
                ((DiscoverTabFragment) tab).viewPager.setCurrentItem(1);
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof MatchTabFragment) {
                        new LoginRequiredClick((MatchTabFragment) page).invoke(page.getView());
                    }
                }
            }
        }
    }

    /** The message tab, whose dot shows unread messages. */
    public static MainTabItem getBottomBar(MainActivity activity) {
        // Static accessor through which code outside this class reaches the message tab's dot.
        return activity.messageTab;
    }

    /**
     * A purchase verified by the server while this screen is open.
     */
    public final void showRechargeResult(boolean isFirstRecharge, String currency, String price, String fbPrice, int gold) {
        // The event name depends on whether this was the first recharge, and the toast shows the
        // gold credited.
        Analytics.getInstance().logEvent(isFirstRecharge ? "first_recharge_success" : "recharge_success");
        ToastUtil.showToast(getString(R.string.recharge_success, gold));
    }
}
