/*
 * Base screen for the app's activities. onCreate runs a fixed sequence: startup helper, lifecycle
 * log, pre-layout hook, layout from getLayoutId, toolbar binding, subclass initData, then EventBus
 * registration, which onDestroy undoes. Title setters and the back-arrow helper act on the bound
 * toolbar and its custom title TextView instead of the default action bar title. Two EventBus
 * handlers react to forced-offline and session-error events by showing a dialog, logging out to
 * LoginActivity or finishing the screen. Per-instance flags keep the logout and the session dialog
 * from repeating.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.splash.SplashActivity;
import com.obnotro.seemeandroid.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set before the session-error dialog is shown, so later showSessionError calls return early;
     * only setSessionErrorShown or a direct write clears it.
     */
    public boolean sessionErrorShown = false;
    public Toolbar mToolbar;
    public TextView toolbarTitle;
    /**
     * Overwritten by every showLoading and hideLoading call; hideLoading sets it to null when no
     * DialogFragment carries the activity's tag.
     */
    public DialogFragment loadingDialog;
    /**
     * Set once a session-error logout starts and never cleared in this class, so one instance logs
     * out this way at most once.
     */
    public boolean logoutInProgress;

    /**
     * Layout inflated in onCreate; if it lacks R.id.toolbar or R.id.txt_toolbar_title, the toolbar
     * and title methods do nothing.
     */
    public abstract int getLayoutId();

    /**
     * Runs after the layout and toolbar are in place, with the bundle onCreate received, which is
     * null on a fresh start.
     */
    public abstract void initData(Bundle paramBundle);

    /**
     * Hook that runs after super.onCreate but before the layout is set; empty by default.
     */
    public void beforeSetContentView() { }


    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        AppStartupHelper.init(this);
        Logger3.log("Lifecycle", getClass().getSimpleName() + " onCreate");
        beforeSetContentView();
        // Must come before setupToolbar, whose findViewById calls find views only once the layout
        // is set.
        setContentView(getLayoutId());
        setupToolbar();
        initData(paramBundle);
        // Registered last, so the event handlers cannot run before initData has finished.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger3.log("Lifecycle", getClass().getSimpleName() + " onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger3.log("Lifecycle", getClass().getSimpleName() + " onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger3.log("Lifecycle", getClass().getSimpleName() + " onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger3.log("Lifecycle", getClass().getSimpleName() + " onDestroy");
        // Matches the registration in onCreate; without it the bus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    public final void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                // Hides the built-in title so that only the custom TextView shows text.
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    @Override
    public void setTitle(int paramInt) {
        // Does not call super, so only the custom title view changes; with no such view the call
        // does nothing.
        if (toolbarTitle != null) {
            toolbarTitle.setText(paramInt);
        }
    }

    @Override
    public void setTitle(CharSequence paramCharSequence) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(paramCharSequence);
        }
    }

    @Override
    public void setTitleColor(int paramInt) {
        if (toolbarTitle != null) {
            // The argument is read as a colour resource id and resolved through ContextCompat, not
            // used as a raw ARGB value.
            toolbarTitle.setTextColor(ContextCompat.getColor(this, paramInt));
        }
    }

    /**
     * Bit 0 of the mask picks the default colour: mask 1 turns any passed colour into
     * R.color.black, while mask 0 keeps it. Any non-null last argument throws instead.
     */
    public static void showArrowBackIcon(BaseActivity paramBaseActivity, int paramInt1, int paramInt2, Object paramObject) {
        if (paramObject != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showArrowBackIcon");
        }

        if ((paramInt2 & 1) != 0) {
            paramInt1 = R.color.black;
        }

        paramBaseActivity.showArrowBackIcon(paramInt1);
    }
    /** The back arrow of the title bar, under the name some screens use. */
    public static void initTitleBar$default(BaseActivity activity, int color, int mask, Object marker) {
        showArrowBackIcon(activity, color, mask, marker);
    }

    /**
     * Shows a new progress dialog from DialogFactory and keeps it in loadingDialog.
     */
    public void showLoading(String paramString) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getLocalClassName());
        loadingDialog = (fragment instanceof DialogFragment) ? (DialogFragment) fragment : null;
        loadingDialog = DialogFactory.showProgressDialog(this);
    }
    public static void showLoading(BaseActivity paramBaseActivity, String paramString, int paramInt, Object paramObject) {
        if (paramObject != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
        }

        // Bit 0 of the mask drops the passed text, so mask 1 calls showLoading(null).
        if ((paramInt & 1) != 0) {
            paramString = null;
        }

        paramBaseActivity.showLoading(paramString);
    }

    public final void showArrowBackIcon(@ColorRes int paramInt) {
        // Each step re-reads the action bar and null-checks it, so nothing happens unless a
        // toolbar was set as the action bar.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The back icon is tinted with the colour resource passed in.
            supportActionBar.setHomeAsUpIndicator(ViewDrawableUtils.getTintedBackIcon(this, paramInt));
        }
    }

    public void hideLoading(String paramString) {
        // Looks up the dialog using the activity's local class name as the fragment tag; if there
        // is none, or it is not a DialogFragment, nothing is dismissed.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getLocalClassName());
        loadingDialog = (fragment instanceof DialogFragment) ? (DialogFragment) fragment : null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public static void hideLoading(BaseActivity paramBaseActivity, String paramString, int paramInt, Object paramObject) {
        if (paramObject != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideLoading");
        }

        if ((paramInt & 1) != 0) {
            paramString = null;
        }

        paramBaseActivity.hideLoading(paramString);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        // The activity finishes on this id, and the call still reaches super, so the superclass
        // also sees the selection.
        if (paramMenuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }

    public final void forceOffline(String paramString) {
        // Tracked before the dialog, so the event is recorded even when showing the dialog fails.
        AnalyticsTracker.getInstance().trackEvent("main_foreced_offline");
        try {
            DialogInterface.OnClickListener[] onclicklistener = new DialogInterface.OnClickListener[1];

            onclicklistener[0] = new LogoutClickListener3(this);

            String[] title = new String[1];
            title[0] = getResources().getString(android.R.string.ok);
            // Shows one button with the system OK label, handled by LogoutClickListener3, an empty
            // title, and the given text as the message.
            DialogFactory.showAlertDialog(this, onclicklistener, title, "", paramString);
        } catch (Exception e) {
            e.printStackTrace();
            // If the dialog cannot be shown, the activity closes rather than stay open with no
            // prompt.
            finish();
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(MessageResponse2 paramMessageResponse2) {
        // Only MainActivity shows the forced-offline dialog; any other screen just finishes.
        if (this instanceof MainActivity) {
            forceOffline(paramMessageResponse2.msg);
        } else {
            finish();
        }
    }
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(EmptyPlaceholder2 paramEmptyPlaceholder2) {
        Log.i("www", "SessionErrorEvent");
        // Any screen other than these three just finishes on a session error.
        if (this instanceof MainActivity || this instanceof SplashActivity || this instanceof LoginActivity) {
            // If session error occur and device is not logged out then preform logout
            if (!logoutInProgress) {
                if (UserSessionManager.INSTANCE.isLoggedIn()) {
                    // Set before the logout calls, so a second event arriving during logout is
                    // ignored.
                    logoutInProgress = true;
                    ImManager.getInstance().logout();
                    UserSessionManager.INSTANCE.logout();
                    // Context and start are the defaults. The job is bound to
                    // this activity's lifecycle scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Logout(this, null));
                    // Runs straight after launch without waiting for the job, opening
                    // LoginActivity and finishing this screen.
                    logout();
                }
            }
        } else {
            finish();
        }

    }
    public final void logout() {
        // Uses a plain intent with no flags, so other activities in the back stack are left as
        // they are.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
    /**
     * Static forwarders that let code holding a BaseActivity reach showSessionError, logout and
     * the session flag.
     */
    public static final void callShowSessionError(BaseActivity paramBaseActivity) {
        paramBaseActivity.showSessionError();
    }

    public static final void callLogout(BaseActivity paramBaseActivity) {
        paramBaseActivity.logout();
    }
    public static final void setSessionErrorShown(BaseActivity paramBaseActivity, boolean value) {
        paramBaseActivity.sessionErrorShown = value;
    }
    public final void showSessionError() {
        try {
            if (sessionErrorShown) {
                return;
            }

            // Set before the dialog is built, so if showing it throws, the flag stays true and
            // later calls do not retry.
            sessionErrorShown = true;
            final DialogInterface.OnClickListener[] onclicklistener = new DialogInterface.OnClickListener[1];

            onclicklistener[0] = new LogoutClickListener(this);

            final String[] title = new String[1];
            title[0] = getResources().getString(android.R.string.ok);
            DialogFactory.showAlertDialog(this, onclicklistener, title, getString(R.string.session_error_title), getString(R.string.session_error));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final Object awaitMainThread(Continuation<? super Unit> paramContinuation) {
        // Runs DeletePushTokenCoroutine on the IO dispatcher with the caller's continuation.
        Object object = BuildersKt.withContext(Dispatchers.getIO(), new DeletePushTokenCoroutine(null), paramContinuation);
        // Passes the suspension marker through so the caller suspends; any other result is
        // reported as Unit.
        return ((object == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED())) ? object : Unit.INSTANCE;
    }
}
