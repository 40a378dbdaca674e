package com.obnotro.seeme.mvvm.match;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.ImPeer;
import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import stubimserver.StubServers;

/** Random matches; the other side is a second IM client. The clock runs in real time, as the match screens count down. Each test class runs in its own process. */
@RunWith(HostRunner.class)
public abstract class MatchScreens {
    protected final AppRunner runner = new AppRunner().realTimeClock();
    protected final StubServers servers = new StubServers();
    protected ImPeer peer;

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("seeme.google.token");
        peer.socket.close();
        runner.close();
        servers.stop();
    }

    /** Signs in as the token's user from the launcher while uid's phone is on the IM. */
    protected Activity signIn(String token, String uid) throws Exception {
        servers.http.userByUid(uid).session = uid + "-session";
        peer = new ImPeer(servers, runner, uid, uid + "-session");
        System.setProperty("seeme.google.token", token);
        runner.launch();
        runner.until(LoginActivity.class).findViewById(R.id.google_login).performClick();
        return runner.until(MainActivity.class);
    }

    /** Opens the match page of the Video Chat tab and starts matching; only Asha is free. */
    protected void startMatching(int gold) throws Exception {
        servers.http.userByUid("30001").gold = gold;
        servers.http.userByUid("20002").status = 2;
        servers.http.userByUid("20004").status = 2;
        Activity main = signIn("google-user", "20001");
        AppRunner.find(main.getWindow().getDecorView(), "Match").performClick();
        assertTrue(runner.waitFor(() -> main.findViewById(R.id.match_start) != null && main.findViewById(R.id.match_start).isShown(), 10000));
        main.findViewById(R.id.match_start).performClick();
    }
}
