/*
 * Runs sign-in as a chain of callbacks. A provider button sets the login type in LoginViewModel,
 * and the observer calls signIn. The provider's success handler builds a LoginInfo and calls the
 * view model's login, whose result goes to LoginResponseHandler. onLoginSuccess stores the session
 * in UserInfo and starts the config load, whose result reaches GlobalConfigHandler or
 * LoginConfigHandler; navigateNext ends the screen. Referral fields taken from the opening link
 * are added to the LoginInfo, so they count only if set before a provider sign-in finishes.
 */
package com.obnotro.seeme.mvvm.login;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.LoginInfo;
import com.obnotro.seeme.model.LoginResponse;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seemeandroid.R;

import java.util.Arrays;

import unnamed.Analytics;
import unnamed.ApiRepository;
import unnamed.BaseVmActivity;
import unnamed.DeeplinkSuccessListener;
import unnamed.DynamicLinkData;
import unnamed.ExceptionHandle;
import unnamed.FacebookSignIn;
import unnamed.GlobalConfigHandler;
import unnamed.GlobalConfigViewModel;
import unnamed.GoogleLoginClickListener;
import unnamed.LoginAgreementSpan;
import unnamed.LoginConfigHandler;
import unnamed.LoginFacebookCallback;
import unnamed.LoginFacebookClickListener;
import unnamed.LoginResponseHandler;
import unnamed.Logger3;
import unnamed.PrivacyPolicySpan;
import unnamed.TabConfig;
import unnamed.ViewUtils;

/**
 * Sign-in screen: Google (login type 1) or Facebook (2). The provider's token goes to POST
 * /user/login; the session is kept in UserInfo, the global config is fetched, and the user goes on
 * to the main screen, or first to the profile step when the server asks for the user's info.
 */
public final class LoginActivity extends BaseVmActivity<LoginViewModel> {
    /** The first-login profile step. */
    public static final String PROFILE_STEP = "com.obnotro.seeme.mvvm.info.UserInfoEditActivity";

    /** From the link that opened the app: who invited the user, and the campaign it came from. */
    public String referralId;
    /**
     * Kept for outside classes, which set and read it through setAid and getAid.
     */
    public String aid;
    /**
     * Sent as the LoginInfo channel; null when no link supplied one.
     */
    public String utmSource;
    /**
     * Set in onLoginSuccess when the response's needInfo is 1; navigateNext reads it.
     */
    public boolean needInfo;
    /** The global config (GET /multiple/configs), fetched after the login. */
    public GlobalConfigViewModel configViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void initView() {
        ViewUtils.setOnClick(findViewById(R.id.google_login), new GoogleLoginClickListener(this));
        ViewUtils.setOnClick(findViewById(R.id.facebook_login), new LoginFacebookClickListener(this));
        TextView agreement = findViewById(R.id.agreement);
        String userAgreement = getString(R.string.about_user_agreement);
        String privacyPolicy = getString(R.string.about_privacy_policy);
        String text = getString(R.string.login_agreement, userAgreement, privacyPolicy);
        SpannableString spannable = new SpannableString(text);
        // Each span starts at the first place its label appears in the formatted text and covers
        // the label's length. Both labels must appear in that text, or indexOf gives -1 as the
        // span start.
        int start = text.indexOf(userAgreement);
        spannable.setSpan(new LoginAgreementSpan(this), start, start + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(privacyPolicy);
        spannable.setSpan(new PrivacyPolicySpan(this), start, start + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setText(spannable);
        // The movement method lets taps reach the spans, and the transparent highlight hides the
        // press colour.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Only runs when the intent carries a data Uri. Missing extras become an empty Bundle, so
        // DynamicLinkData always gets one.
        Uri link = getIntent().getData();
        if (link != null) {
            Bundle extras = getIntent().getExtras();
            new DeeplinkSuccessListener<>(this).onSuccess(new DynamicLinkData(link, extras != null ? extras : new Bundle()));
        }
    }

    @Override
    public void observeViewModel() {
        // Each type value posted by loginWithType triggers a provider sign-in.
        getViewModel().getLoginTypeLiveData().observe(this, this::signIn);
        observe(getViewModel().getLiveData(), new LoginResponseHandler(this));
        // Created here, scoped to this activity; onLoginSuccess calls it, so observeViewModel must
        // run before any login completes.
        configViewModel = new ViewModelProvider(this).get(GlobalConfigViewModel.class);
        observe(configViewModel.getLiveData(), new GlobalConfigHandler(this), new LoginConfigHandler(this));
    }

    /**
     * Runs the provider's sign-in; its token then goes to the app's login.
     */
    public final void signIn(int type) {
        if (type == 1) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            // silentSignIn reuses an earlier Google sign-in without showing a chooser. A failure
            // is posted to the login live data, so the same observer shows it as an error.
            GoogleSignIn.getClient(this, options).silentSignIn()
                    .addOnSuccessListener(this, this::handleGoogleLogin)
                    .addOnFailureListener(this, e -> postError(this, getViewModel().getLiveData(), ExceptionHandle.handleException(e)));
        } else if (type == 2) {
            // Asks Facebook for public_profile and email; the result goes to
            // LoginFacebookCallback.
            FacebookSignIn.logIn(this, Arrays.asList("public_profile", "email"), new LoginFacebookCallback(this));
        }
    }

    public final void handleGoogleLogin(GoogleSignInAccount account) {
        Analytics.getInstance().logEvent("login_google_succeed");
        Uri photo = account.getPhotoUrl();
        // The photo URL may be absent and is then sent as null.
        getViewModel().login(createLoginInfo(1, account.getIdToken(), account.getDisplayName(),
                photo != null ? photo.toString() : null, account.getEmail()));
    }

    public final void handleFacebookLogin(TabConfig loginResult) {
        // Only the Facebook token is sent; name, head and email stay null.
        getViewModel().login(createLoginInfo(2, loginResult.getGroup().getToken(), null, null, null));
    }

    public final LoginInfo createLoginInfo(int type, String token, String name, String head, String email) {
        LoginInfo info = new LoginInfo();
        info.setType(type);
        info.token = token;
        info.setName(name);
        info.setHead(head);
        info.email = email;
        // The channel is always set, even when null; the install referral is set only when a link
        // supplied one.
        info.channel = utmSource;
        if (referralId != null) {
            info.setInstall(referralId);
        }
        return info;
    }

    /**
     * Keeps the session, then fetches the global config before going on.
     */
    public final void onLoginSuccess(LoginResponse response) {
        UserInfo userInfo = UserInfo.INSTANCE;
        userInfo.setUid(response.uid);
        userInfo.setSession(response.session);
        userInfo.setName(response.name);
        userInfo.setHeadUrl(response.head);
        userInfo.setGender(response.gender);
        userInfo.setGold(response.gold);
        userInfo.setVipLevel(response.vipLevel);
        // Only an accept_talk value of 1 turns calls on; any other value turns them off.
        userInfo.setAcceptCall(response.accept_talk == 1);
        needInfo = response.needInfo == 1;
        Analytics.getInstance().logEvent("login_succeed");
        // The push token is uploaded only if one is stored. Success is ignored, errors are only
        // logged, and the subscription is not tied to this screen.
        if (!TextUtils.isEmpty(userInfo.getPushToken())) {
            ApiRepository.INSTANCE.uploadPushToken(userInfo.getPushToken()).subscribe(payload -> { }, Logger3::logError);
        }
        // The config load comes last; its handlers decide when the screen moves on.
        configViewModel.loadGlobalConfig();
    }

    public static void handleLoginResponse(LoginActivity activity, LoginResponse response) {
        activity.onLoginSuccess(response);
    }

    /** The config could not be had: the user goes on without it. */
    public static void onConfigLoaded(LoginActivity activity) {
        navigateNext(activity);
    }

    public static void navigateNext(LoginActivity activity) {
        // The profile step is named by class string, and resolveActivity checks that it exists
        // before it is started.
        Intent profileStep = new Intent().setClassName(activity, PROFILE_STEP);
        // Main starts first, so it sits beneath the profile step.
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The profile step opens over the main screen, which the user reaches when it closes.
        if (activity.needInfo && profileStep.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(profileStep);
        }
        // Finishing removes the login screen, so back does not return to it.
        activity.finish();
    }

    public static LoginViewModel obtainViewModel(LoginActivity activity) {
        return activity.getViewModel();
    }

    public static void postError(LoginActivity activity, MutableLiveData liveData, ResponseThrowable throwable) {
        // Routing through the view model makes provider failures arrive in the same Resource
        // stream as server login errors.
        activity.getViewModel().postError(liveData, throwable);
    }

    public static void setReferralId(LoginActivity activity, String referralId) {
        activity.referralId = referralId;
    }

    public static void setAid(LoginActivity activity, String aid) {
        activity.aid = aid;
    }

    public static String getAid(LoginActivity activity) {
        return activity.aid;
    }

    public static void setUtmSource(LoginActivity activity, String utmSource) {
        activity.utmSource = utmSource;
    }
}
