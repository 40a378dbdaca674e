package com.obnotro.seeme.mvvm.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seemeandroid.R;

import unnamed.BaseVmActivity;
import unnamed.PermissionUtils;
import unnamed.SplashActivityListener;
import unnamed.SplashCallback;
import unnamed.SplashPermissionCallback;
import unnamed.UserSessionManager;

/**
 * The launcher. It asks for the call permissions; once they are granted (SplashPermissionCallback)
 * the view model reports the start-up as done and the splash opens the main screen when a session
 * exists, else the login screen.
 */
public final class SplashActivity extends BaseVmActivity<SplashViewModel> {
    /** Asked for at start: video calls need the camera and the microphone. */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public SplashCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void initView() {
        callback = new SplashActivityListener(this);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        requestPermissions(this, PERMISSIONS);
    }

    @Override
    public void observeViewModel() {
        getViewModel().getFinishedLiveData().observe(this, result -> callback.onFinished(result));
    }

    /**
     * Back from the system settings the rationale sent the user to: asks again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        requestPermissions(this, PERMISSIONS);
    }

    public static void requestPermissions(SplashActivity activity, String[] permissions) {
        PermissionUtils.requestPermissions(activity, new SplashPermissionCallback(activity, permissions), permissions);
    }

    public final void navigateToMain() {
        if (UserSessionManager.INSTANCE.isLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    public static void access$navigateToMain(SplashActivity activity) {
        activity.navigateToMain();
    }
}
