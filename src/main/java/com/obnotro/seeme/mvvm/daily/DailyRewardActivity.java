/*
 * Shows the daily reward task list. initView sets up the status bar, title and view references,
 * and initParams, which needs those views, attaches the adapter and listeners and then asks the
 * view model to load data. Results reach the screen through the two observers registered in
 * observeViewModel, which are built with this activity. handleAction turns an action code into one
 * of three things: posting a PositionedItem on EventBus and closing, opening the invite screen, or
 * starting a permission request. The static accessors near the end expose the adapter, text views,
 * view model, dialog and handleAction of a given instance to other classes.
 */
package com.obnotro.seeme.mvvm.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.mvvm.invite.InviteActivity;
import com.obnotro.seemeandroid.R;

import unnamed.BaseVmActivity;
import unnamed.DailyRefreshListener;
import unnamed.DailyRewardObserver;
import unnamed.DailyRewardPermissionCallback;
import unnamed.DailyRewardRefresher;
import unnamed.DisplayUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.InviteClickListener;
import unnamed.DailyTaskClickListener;
import unnamed.PermissionConstants;
import unnamed.PermissionUtils;
import unnamed.PositionedItem;
import unnamed.SpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.VideoRecordPermissionListener;
import unnamed.ViewModelHolder;
import unnamed.ViewUtils2;

/**
 * 每日活动页面
 */
public final class DailyRewardActivity extends BaseVmActivity<ViewModelHolder> {
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;
    public TextView mTvTaskGift;
    public TextView mTvTaskVideo;
    public RelativeLayout mTvInviteNow;
    public DailyRewardAdapter mAdapter;
    /**
     * Set from outside through the static setters below, and dismissed in onDestroy if it is still
     * showing.
     */
    public AlertDialog mDialog;

    @Override
    public void initView() {
        // Light status bar text and icons on the title_bg colour, with fitsSystemWindows keeping
        // content below the bar. init() comes last so the settings before it take effect.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.navigationBarDarkIcon(false);
        statusBar.statusBarDarkFont(false);
        statusBar.statusBarColor(R.color.title_bg);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
        setTitleTextColor(R.color.white);

        setTitle(R.string.title_daily_reward);

        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.daily_task_list);
        mTvInviteNow = findViewById(R.id.daily_banner_invite);

        mRefreshLayout.setColorSchemeColors(ViewUtils2.getColor(this, R.color.colorAccent));
        mTvTaskGift = findViewById(R.id.task_gift);
        mTvTaskVideo = findViewById(R.id.task_video);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ViewUtils2.setClickListener(mTvInviteNow, new InviteClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_reward;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Relies on mRecyclerView and mRefreshLayout having been assigned in initView; running
        // this first would fail with a NullPointerException.
        mAdapter = new DailyRewardAdapter();

        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new DailyRefreshListener(this));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(10.0F)));
        mAdapter.setOnItemChildClickListener(new DailyTaskClickListener(this));

        // Loading starts only after the adapter and listeners are attached, so the first results
        // have somewhere to go.
        getViewModel().loadData();
    }

    /**
     * Codes 3 and 4 share one branch. Any code not listed, such as 0 or 1, does nothing.
     */
    public final void handleAction(int action) {
        switch (action) {
            case 2:
                EventBus.getDefault().post(new PositionedItem(2));
                finish();
                return;

            case 3:
            case 4:
                EventBus.getDefault().post(new PositionedItem(1));
                finish();
                return;

            case 5:
                InviteActivity.Companion.startActivity(this);
                return;

            case 6:
                // Passes REQUIRED_PERMISSIONS as a one-element array of groups. The outcome is
                // handled by DailyRewardPermissionCallback.
                PermissionUtils.requestPermissions(this, new DailyRewardPermissionCallback(this),
                        new String[][]{PermissionConstants.REQUIRED_PERMISSIONS});
                return;

            default:
                return;
        }
    }

    @Override
    public void showLoading(String tag) {
        // The list LiveData's hash code, as a string, tags its own loading requests. For example,
        // if it hashes to 12345, tag "12345" shows the pull-to-refresh spinner, and any other tag
        // falls back to the base loading UI.
        if (TextUtils.equals(tag, String.valueOf(getViewModel().getLiveData().hashCode()))) {
            mRefreshLayout.setRefreshing(true);
        } else {
            super.showLoading(tag);
        }
    }

    @Override
    public void hideLoading(String tag) {
        // Mirrors showLoading, so the same tag that started the spinner also stops it.
        if (TextUtils.equals(tag, String.valueOf(getViewModel().getLiveData().hashCode()))) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideLoading(tag);
        }
    }

    @Override
    public void observeViewModel() {
        // the third and fourth arguments take their default values (mask 12)
        BaseVmActivity.observe$default(this, getViewModel().getLiveData(),
                new DailyRewardObserver(this), null, false, 12, null);
        // Refresh results go to their own observer with the same default arguments.
        BaseVmActivity.observe$default(this, getViewModel().getRefreshLiveData(),
                new DailyRewardRefresher(this), null, false, 12, null);
    }

    @Override
    public Class<ViewModelHolder> getViewModelClass() {
        return ViewModelHolder.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After super has handled the result, request code 2001 triggers the same permission set
        // again, this time answered by VideoRecordPermissionListener.
        if (requestCode == 2001) {
            PermissionUtils.requestPermissions(this, new VideoRecordPermissionListener(this),
                    new String[][]{PermissionConstants.REQUIRED_PERMISSIONS});
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps a dialog that is still showing from outliving the activity window. mDialog stays
        // null if no dialog was ever set.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Starts the screen with an explicit Intent and no extras, called as
     * DailyRewardActivity.Companion.startActivity(context).
     */
    public static final class Companion {

        public final void startActivity(Context context) {
            Intent intent = new Intent(context, DailyRewardActivity.class);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }

    public static final DailyRewardAdapter access$getAdapter$p(
            DailyRewardActivity $receiver) {
        return $receiver.mAdapter;
    }

    public static final Companion Companion;
    public static final TextView access$getMTvTaskVideo$p(
            DailyRewardActivity $receiver) {
        return $receiver.mTvTaskVideo;
    }

    public static final ViewModelHolder access$getViewModel(DailyRewardActivity $receiver) {
        return $receiver.getViewModel();
    }

    public static final void access$handleAction(DailyRewardActivity $receiver, int action) {
        $receiver.handleAction(action);
    }

    public static final void access$setDialog$p(DailyRewardActivity $receiver, AlertDialog set) {
        $receiver.mDialog = set;
    }

    /**
     * Same effect as access$setDialog$p: it stores the dialog so onDestroy can dismiss it.
     */
    public static final void setDialog(DailyRewardActivity $receiver, AlertDialog set) {
        $receiver.mDialog = set;
    }

    /**
     * colorRes is a color resource id for the toolbar title.
     */
    public final void setTitleTextColor(int colorRes) {
        setTitleColor(colorRes);
    }

    public static final TextView access$getMTvTaskGift$p(
            DailyRewardActivity $receiver) {
        return $receiver.mTvTaskGift;
    }

    static {
        // Created once when the class loads, so Companion is never null for callers.
        Companion = new Companion();
    }
}
