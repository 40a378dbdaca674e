package com.obnotro.seeme.mvvm.match;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seemeandroid.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import unnamed.BaseViewModelFragment;
import unnamed.DialogFactory;
import unnamed.ExitEvent;
import unnamed.LoginRequiredClick;
import unnamed.MatchHostConsumer2;
import unnamed.MatchHostResponseHandler;
import unnamed.MatchTabClickAction;
import unnamed.MatchTabClickHandler;
import unnamed.Resource;
import unnamed.RxTimer;
import unnamed.ToastUtil;
import unnamed.UserSessionManager;
import unnamed.ViewUtils2;

/**
 * The match tab: after the camera and microphone are granted it asks the server for a host
 * (GET /match/request) every few seconds until one is found, then shows the matched host while the
 * host answers. It also binds a host by code and offers a recharge.
 */
public final class MatchTabFragment extends BaseViewModelFragment<MatchViewModel> {
    public static final long POLL_PERIOD_SECONDS = 5L;

    public boolean searching;
    public boolean waitingForHost;
    public Disposable pollTimer;
    public Dialog permissionDialog;
    public final CompositeDisposable rechargeBag = new CompositeDisposable();
    public TextView statusText;

    public static MatchTabFragment newInstance() {
        return new MatchTabFragment();
    }

    public static boolean accessShouldPollHost(MatchTabFragment fragment) {
        return fragment.searching && !fragment.waitingForHost && fragment.isResumed();
    }

    public static MatchViewModel accessViewModel(MatchTabFragment fragment) {
        return fragment.getViewModel();
    }

    public static CompositeDisposable getRechargeConfig(MatchTabFragment fragment) {
        return fragment.rechargeBag;
    }

    public static void setPermissionDialog(MatchTabFragment fragment, Dialog dialog) {
        fragment.permissionDialog = dialog;
    }

    /**
     * Starts searching (again): the first request goes out at once, then one every POLL_PERIOD_SECONDS.
     * A user whose gold can't pay a match (a video call's minute) is offered a recharge instead.
     */
    public static void reloadMatches(MatchTabFragment fragment) {
        int price = UserSessionManager.INSTANCE.getMaxLimit();
        if (!UserSessionManager.INSTANCE.isFemale() && UserInfo.INSTANCE.getGold() < price) {
            DialogFactory.showMatchRechargeDialog(fragment.getActivity(), false, price);
            return;
        }
        fragment.searching = true;
        fragment.waitingForHost = false;
        fragment.statusText.setText(R.string.match_searching);
        if (fragment.pollTimer == null || fragment.pollTimer.isDisposed()) {
            fragment.pollTimer = RxTimer.interval2(0L, POLL_PERIOD_SECONDS).subscribe(new MatchHostConsumer2<>(fragment));
        }
    }

    /**
     * A host was found: the search pauses while the matched-host screen waits for the host's
     * answer. An empty match id means the response was unusable, and the search goes on.
     */
    public static void showMatch(MatchTabFragment fragment, String head, String name, String matchId, String aid) {
        if (matchId.isEmpty()) {
            return;
        }
        fragment.waitingForHost = true;
        MatchSuccessActivity.Companion.start(fragment.getContext(), matchId, head, name, aid);
    }

    public final void stopSearching() {
        searching = false;
        waitingForHost = false;
        if (pollTimer != null) {
            pollTimer.dispose();
            pollTimer = null;
        }
        if (statusText != null) {
            statusText.setText(R.string.match_tab_hint);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_match_tab;
    }

    @Override
    public Class<MatchViewModel> getViewModelClass() {
        return MatchViewModel.class;
    }

    @Override
    public void initViews() {
        statusText = (TextView) findViewById(R.id.match_status);
        ViewUtils2.setOnClick(findViewById(R.id.match_start), new LoginRequiredClick(this));
        ViewUtils2.setOnClick(findViewById(R.id.match_invite), new MatchTabClickHandler(this));
        ViewUtils2.setOnClick(findViewById(R.id.match_recharge), new MatchTabClickAction(this));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initObservers() {
        fetchData(getViewModel().getLiveData(), new MatchHostResponseHandler(this), resource -> {
            onError(resource);
            return Unit.INSTANCE;
        }, false);
        fetchData(getViewModel().getInviteLiveData(), payload -> {
            ToastUtil.show(getString(R.string.match_invite_bound));
            return Unit.INSTANCE;
        }, resource -> {
            onError(resource);
            return Unit.INSTANCE;
        }, true);
    }

    /**
     * The matched-host or match screen closed: the search goes on while it is still switched on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExit(ExitEvent event) {
        waitingForHost = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!waitingForHost) {
            stopSearching();
        }
    }

    @Override
    public void onDestroyView() {
        stopSearching();
        rechargeBag.clear();
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        super.onDestroyView();
    }
}
