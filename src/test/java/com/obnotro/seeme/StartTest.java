package com.obnotro.seeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.settings.SettingsActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.shadows.ShadowToast;

import stubimserver.StubServers;

@RunWith(HostRunner.class)
public class StartTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() {
        System.clearProperty("seeme.google.token");
        runner.close();
        servers.stop();
    }

    private void signInWithGoogle(String token) {
        System.setProperty("seeme.google.token", token);
        runner.launch();
        runner.until(LoginActivity.class).findViewById(R.id.google_login).performClick();
    }

    @Test
    public void googleSignInOpensTheMainScreenWithTheServersUsersAndLogOutReturnsToSignIn() {
        signInWithGoogle("google-user");
        Activity main = runner.until(MainActivity.class);
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(main.getWindow().getDecorView()).contains("Sofia"), 10000));
        ViewGroup tabs = main.findViewById(R.id.bottom_tab);
        AppRunner.find(tabs, "Rank").performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        Activity settings = runner.start(new Intent(runner.app, SettingsActivity.class));
        settings.findViewById(R.id.logout).performClick();
        assertTrue(runner.waitFor(() -> servers.http.userByUid("30001").session.isEmpty(), 10000));
        runner.until(LoginActivity.class);
    }

    @Test
    public void aSignInTheServerRefusesStaysOnSignInWithItsMessage() {
        signInWithGoogle("");
        assertTrue(runner.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20000));
        assertEquals("Sign-in failed: the account was not accepted", ShadowToast.getTextOfLatestToast());
        assertTrue(runner.top(500) instanceof LoginActivity);
    }
}
