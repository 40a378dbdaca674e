/*
 * Unlocks paid content on a host's page against stub HTTP and IM servers, using the sign-in and
 * page helpers of UserHomePageTest. The user's gold is set on the server first. A paid video and
 * then a second photo are unlocked in turn. After each unlock, both the app's gold and the server
 * record must show the same reduced amount. Each step waits on the UI or the IM connection because
 * the app answers asynchronously.
 */
package com.obnotro.seeme.mvvm.home;

import static com.obnotro.seeme.mvvm.home.UserHomePageTest.openAsha;
import static com.obnotro.seeme.mvvm.home.UserHomePageTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.photo.PhotoActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubimserver.StubServers;
import stubserver.State;

/** Paid content on a host's page (a JVM of its own: the app's IM client is one per process). */
@RunWith(HostRunner.class)
public class PaidContentTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();
    private State.User sam;

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        // Camera and audio permissions are granted before any screen opens.
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // sam is the server's record of uid 30001, the user the test signs in as. Changing its
        // fields changes what the server reports to the app.
        sam = servers.http.userByUid("30001");
    }

    @After
    public void stop() {
        // The sign-in helper sets this property. Clearing it keeps the token from carrying into
        // later tests in the same JVM.
        System.clearProperty("seeme.google.token");
        runner.close();
        servers.stop();
    }

    @Test
    public void aPaidVideoAndAPrivatePhotoUnlockWithGoldAndTheAppsGoldFollowsTheServer() {
        sam.gold = 100;
        UserHomePageActivity home = openAsha(runner);
        // The app reads the gold from the server at sign-in, so it must equal the 100 set just
        // before.
        assertEquals(100, UserInfo.INSTANCE.getGold());
        // Unlocking starts only after the IM client for 30001 is signed in to the stub IM server.
        assertTrue(runner.waitFor(() -> servers.im.isSignedIn("30001"), 15000));

        RecyclerView videos = home.recyclerView;
        // The page helper waited for two videos, but their holders may not be bound yet. Without
        // this wait, the click on position 1 would fail on a null holder.
        runner.waitFor(() -> videos.findViewHolderForAdapterPosition(1) != null, 5000);
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity play = runner.until(VideoPlayActivity.class);
        assertTrue(runner.waitFor(() -> shows(play, "Unlock for 50 gold"), 10000));
        play.findViewById(R.id.video_unlock).performClick();
        // The video costs 50, so 100 − 50 = 50 must show in the app and then on the server.
        assertTrue(runner.waitFor(() -> play.findViewById(R.id.video_lock_layout).getVisibility() == View.GONE
                && UserInfo.INSTANCE.getGold() == 50, 20000));
        assertEquals(50, sam.gold);
        play.finish();

        ((ViewGroup) home.findViewById(R.id.home_photo_list)).getChildAt(1).performClick();
        Activity photo = runner.until(PhotoActivity.class);
        runner.waitFor(() -> photo.findViewById(R.id.btn_unlock).getVisibility() == View.VISIBLE, 10000);
        photo.findViewById(R.id.btn_unlock).performClick();
        // The photo costs 30, so 50 − 30 = 20 is left, and the server must agree.
        assertTrue(runner.waitFor(() -> UserInfo.INSTANCE.getGold() == 20, 20000));
        assertEquals(20, sam.gold);
    }
}
