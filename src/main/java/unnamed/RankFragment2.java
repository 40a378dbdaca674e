/*
 * Ranking screen for one rank type, kept in mType, with hourly, daily and weekly pages in a
 * ViewPager under a tab indicator, plus a top-three header. Companion.newInstance stores the type
 * in the arguments, and initData reads it back to decide which pages and tab titles to build.
 * After that, the fragment works from event-bus events. A TypedPosition event of matching type
 * stores the position and launches a lifecycle-scoped coroutine. A RankDataHolder event posts a
 * RankViewUpdater on the UI thread, BooleanHolder shows or hides the header, and RewardEvent
 * stores the reward. Static accessors give other classes the fragment's views and position.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.RankResponse;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RankFragment2 extends BaseFragment {
    /**
     * Only ever cleared here, in clearCache; it stays null unless set elsewhere.
     */
    public HashMap cache;
    /**
     * Last position requested by loadPosition; also readable and writable through the static
     * accessors.
     */
    public int pos;
    /**
     * Rank type from the "fragment_rank_pos" argument, 2 when absent. Value 4 means a single daily
     * page with hidden tabs, and 3 means no hourly title.
     */
    public int mType;
    public RankResponse.Reward reward;
    public List<RankItemFragment> mFragments;
    public RankPagerAdapter<RankItemFragment> mAdapter;
    public ViewPager mViewPager;
    public WarningView warningView;
    public RelativeLayout headLayout;
    public LinearLayout headTwoLayout, headThreeLayout, headFirstLayout;
    public ImageView img, img2, img3;
    public TextView name, name2, name3, count, count2, count3, state, state2, state3;
    public CollapsingToolbarLayout toolbarLayout;
    public TabTitleAdapter2 navigatorAdapter;
    public MagicIndicator indicator;
    public List<String> titleList;

    public static final RankFragment2.Companion Companion = new RankFragment2.Companion((DefaultConstructorMarker)null);

    /**
     * The position is stored before the launch, so it is already set when the coroutine starts.
     * The coroutine runs in the lifecycle scope and is cancelled when this fragment's lifecycle is
     * destroyed.
     */
    public final void loadPosition(int p) {
        this.pos = p;
        // default coroutine context and start
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RankDataLoadBlock(this, null));
    }

    /**
     * Without a threadMode, EventBus calls this on the posting thread; it only stores the reward
     * for later use.
     */
    @Subscribe
    public final void onEvent(RewardEvent event) {
        this.reward = event.reward;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null when the fragment was created without newInstance; mType then falls back to
        // 2.
        Bundle args = this.getArguments();
        // Each lookup may return null if the layout lacks the id, which is why later steps
        // null-check the views.
        this.headLayout = (RelativeLayout)this.findViewById(R.id.rank_head);
        this.img = (ImageView)this.findViewById(R.id.rank_head_img);
        this.img2 = (ImageView)this.findViewById(R.id.rank_head_img2);
        this.img3 = (ImageView)this.findViewById(R.id.rank_head_img3);
        this.name = (TextView)this.findViewById(R.id.rank_head_name);
        this.name2 = (TextView)this.findViewById(R.id.rank_head_name2);
        this.name3 = (TextView)this.findViewById(R.id.rank_head_name3);
        this.count = (TextView)this.findViewById(R.id.rank_head_count);
        this.count2 = (TextView)this.findViewById(R.id.rank_head_count2);
        this.count3 = (TextView)this.findViewById(R.id.rank_head_count3);
        this.state = (TextView)this.findViewById(R.id.rank_head_state);
        this.state2 = (TextView)this.findViewById(R.id.rank_head_state2);
        this.state3 = (TextView)this.findViewById(R.id.rank_head_state3);
        this.headFirstLayout = (LinearLayout)this.findViewById(R.id.rank_head_first);
        this.headThreeLayout = (LinearLayout)this.findViewById(R.id.rank_head_three);
        this.headTwoLayout = (LinearLayout)this.findViewById(R.id.rank_head_two);
        this.mViewPager = (ViewPager)this.findViewById(R.id.viewpager);
        this.indicator = (MagicIndicator)this.findViewById(R.id.indicator);
        this.toolbarLayout = (CollapsingToolbarLayout)this.findViewById(R.id.toolbar_layout);
        this.mType = args != null ? args.getInt("fragment_rank_pos", 2) : 2;
        this.mFragments = new ArrayList<>();
        this.warningView = (WarningView)this.findViewById(R.id.rank_warning);
        // type 4 only has the daily list
        if (this.mType == 4) {
            // Arguments are the type, a period code ("h", "d", "w") and 1. Example: newInstance(4)
            // gives one daily page; newInstance(2) gives three pages.
            this.mFragments.add(RankItemFragment.Companion.newInstance(this.mType, "d", 1));
        } else {
            this.mFragments.add(RankItemFragment.Companion.newInstance(this.mType, "h", 1));
            this.mFragments.add(RankItemFragment.Companion.newInstance(this.mType, "d", 1));
            this.mFragments.add(RankItemFragment.Companion.newInstance(this.mType, "w", 1));
        }

        this.titleList = new ArrayList<>();
        String title;
        // Titles are built apart from the pages: only type 3 skips the hourly title, while daily
        // and weekly are always added. Type 4 therefore has three titles for one page, but its
        // tabs are hidden below.
        if (this.mType != 3) {
            title = this.getString(R.string.ranking_hour);
            this.titleList.add(title);
        }

        title = this.getString(R.string.ranking_daily);
        this.titleList.add(title);
        title = this.getString(R.string.ranking_weekly);
        this.titleList.add(title);
        FragmentManager fragmentManager = this.getChildFragmentManager();
        // Pages are owned through the child fragment manager, so they follow this fragment's
        // lifecycle.
        this.mAdapter = new RankPagerAdapter<>(fragmentManager, this.mFragments);
        ViewPager viewPager = this.mViewPager;
        if (viewPager != null) {
            viewPager.setAdapter(this.mAdapter);
        }

        // Type 4 has a single page, so the tab strip is hidden.
        if (this.mType == 4) {
            FrameLayout indicatorLayout = this.indicator;
            if (indicatorLayout != null) {
                indicatorLayout.setVisibility(View.GONE);
            }
        }

        Context context = this.getContext();
        // getContext is null once the fragment is detached; initData expects to run while
        // attached.
        CommonNavigator navigator = new CommonNavigator(context);
        context = this.getContext();
        this.navigatorAdapter = new TabTitleAdapter2(context, this.titleList);
        this.navigatorAdapter.setListener(new RankNavigatorListener(this));
        navigator.setAdapter(this.navigatorAdapter);
        // Adjust mode spreads the tabs across the indicator's width.
        navigator.setAdjustMode(true);
        MagicIndicator magicIndicator = this.indicator;
        if (magicIndicator != null) {
            magicIndicator.setNavigator(navigator);
        }

        // Runs after the navigator is set, so tab clicks and page swipes stay in step.
        MagicIndicatorHelper.bindMagicIndicator(this.indicator, this.mViewPager);
        viewPager = this.mViewPager;
        if (viewPager != null) {
            // Opens on index 1, the daily page, when the three pages exist.
            viewPager.setCurrentItem(1);
        }

        viewPager = this.mViewPager;
        if (viewPager != null) {
            // Attached after setCurrentItem(1), so this listener is not told about the initial
            // page choice.
            viewPager.setOnPageChangeListener(new RankPageChangeListener(this));
        }

        CollapsingToolbarLayout toolbar = this.toolbarLayout;
        if (toolbar != null) {
            // The collapsing toolbar is hidden for every rank type.
            toolbar.setVisibility(View.GONE);
        }

    }

    /**
     * The analytics event name is fixed and carries the position as a string property. Example:
     * pos 3 sends {"pos": "3"}. The page is then opened with the given url through the login
     * manager.
     */
    public final void onRankItemClick(int pos, String url) {
        String event = "rank_item_click_pos_";
        Analytics.getInstance().track(event, MapsKt.mapOf(PairFactory.of("pos", String.valueOf(pos))));
        LoginManager.getInstance().goHomePage(this.getContext(), url);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(TypedPosition event) {
        // Every RankFragment2 on the bus gets each TypedPosition; only the one whose type matches
        // loads. Example: type 2 with pos 5 reloads only the type-2 fragment.
        if (event.type == this.mType) {
            this.loadPosition(event.pos);
        }

    }

    /**
     * Loads url into view as a circle, with a placeholder icon chosen by level while the image
     * loads or if it fails.
     */
    public final void loadImage(String url, ImageView view, Integer level) {
        ImageLoader2 loader = ImageLoader2.getInstance();
        Context context = this.getContext();
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        builder.setUrl(url);
        builder.setImageView(view);
        builder.setPlaceholder(UserSessionManager.INSTANCE.getRankNormalIcon(level));
        builder.setCircle();
        ImageRequest request = builder.build();
        loader.load(context, request);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(final BooleanHolder event) {
        // Boolean.TRUE.equals also copes with a null result, so only an explicit true hides the
        // header; null or false shows it.
        if (Boolean.TRUE.equals(event.isEmpty())) {
            RelativeLayout layout = this.headLayout;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout layout = this.headLayout;
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(final RankDataHolder event) {
        StringBuilder builder = (new StringBuilder()).append("RankTopEvent========");
        ViewPager viewPager = this.mViewPager;
        // Logs the current page index, or null when the pager was not found.
        Logger3.d("www", builder.append(viewPager != null ? Integer.valueOf(viewPager.getCurrentItem()) : null).toString());
        Activity activity = this.getActivity();
        // A detached fragment has no activity, so the update is dropped. On the main thread,
        // runOnUiThread runs the updater at once.
        if (activity != null) {
            activity.runOnUiThread(new RankViewUpdater(this, event));
        }

    }

    /**
     * Maps 1 to online, 2 to calling and 0 to offline, each with its own text and color; null or
     * any other value leaves textView unchanged. Example: 2 sets the calling string and color.
     */
    public final void setUserStatus(Integer status, TextView textView) {
        Resources resources;
        Context context;
        if (status != null && status == 1) {
            if (textView != null) {
                context = this.getContext();
                // The text is set even without a context, and then becomes null; the color step
                // below needs a context.
                textView.setText(context != null ? context.getString(R.string.user_status_online) : null);
            }

            context = this.getContext();
            if (context != null) {
                resources = context.getResources();
                if (resources != null) {
                    int color = resources.getColor(R.color.online_text_color);
                    if (textView != null) {
                        textView.setTextColor(color);
                    }

                    return;
                }
            }
        } else if (status != null && status == 2) {
            if (textView != null) {
                context = this.getContext();
                textView.setText(context != null ? context.getString(R.string.user_status_calling) : null);
            }

            context = this.getContext();
            if (context != null) {
                resources = context.getResources();
                if (resources != null) {
                    int color = resources.getColor(R.color.calling_text_color);
                    if (textView != null) {
                        textView.setTextColor(color);
                    }

                    return;
                }
            }
        } else if (status != null && status == 0) {
            if (textView != null) {
                context = this.getContext();
                textView.setText(context != null ? context.getString(R.string.user_status_offline) : null);
            }

            context = this.getContext();
            if (context != null) {
                resources = context.getResources();
                if (resources != null) {
                    int color = resources.getColor(R.color.offline_text_color);
                    if (textView != null) {
                        textView.setTextColor(color);
                    }

                    return;
                }
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void clearCache() {
        HashMap map = this.cache;
        // The null check lets clearCache run even when no cache map was ever created.
        if (map != null) {
            map.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the base class tears down the view, so cached entries do not outlive it.
        this.clearCache();
    }

    public static final int getType(RankFragment2 $this) {
        return $this.mType;
    }

    public static final int access$getPos$p(RankFragment2 $this) {
        return $this.pos;
    }

    /**
     * Changes the stored position without launching a load; loadPosition does both.
     */
    public static final void access$setPos$p(RankFragment2 $this, int pos) {
        $this.pos = pos;
    }

    /**
     * These view accessors return null before initData runs, or when the layout lacks the id.
     */
    public static final TextView getName(RankFragment2 $this) {
        return $this.name;
    }

    public static final ImageView getImg(RankFragment2 $this) {
        return $this.img;
    }

    public static final TextView getName2(RankFragment2 $this) {
        return $this.name2;
    }

    public static final ImageView getImg2(RankFragment2 $this) {
        return $this.img2;
    }

    public static final TextView getName3(RankFragment2 $this) {
        return $this.name3;
    }

    public static final ImageView getImg3(RankFragment2 $this) {
        return $this.img3;
    }

    public static final TextView getCount(RankFragment2 $this) {
        return $this.count;
    }

    public static final TextView getCount2(RankFragment2 $this) {
        return $this.count2;
    }

    public static final TextView getCount3(RankFragment2 $this) {
        return $this.count3;
    }

    public static final LinearLayout getHeadFirstLayout(RankFragment2 $this) {
        return $this.headFirstLayout;
    }

    public static final LinearLayout getHeadTwoLayout(RankFragment2 $this) {
        return $this.headTwoLayout;
    }

    public static final LinearLayout getHeadThreeLayout(RankFragment2 $this) {
        return $this.headThreeLayout;
    }

    public static final ViewPager access$getMViewPager$p(RankFragment2 $this) {
        return $this.mViewPager;
    }

    public static final TextView getState(RankFragment2 $this) {
        return $this.state;
    }

    public static final TextView getState2(RankFragment2 $this) {
        return $this.state2;
    }

    public static final TextView getState3(RankFragment2 $this) {
        return $this.state3;
    }

    public static final CollapsingToolbarLayout getToolbarLayout(RankFragment2 $this) {
        return $this.toolbarLayout;
    }

    public static final class Companion {
        public final RankFragment2 newInstance(int pos) {
            Bundle bundle = new Bundle();
            // The argument named pos is stored as the rank type that initData reads into mType.
            bundle.putInt("fragment_rank_pos", pos);
            RankFragment2 rankFragment = new RankFragment2();
            rankFragment.setArguments(bundle);
            return rankFragment;
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
