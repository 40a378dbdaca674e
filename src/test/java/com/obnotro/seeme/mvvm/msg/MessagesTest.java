/*
 * Covers message screens against StubServers, an HTTP stub paired with an IM stub, with the app
 * signed in as uid 30001 before each test. Tests seed or read the HTTP stub's state and drive the
 * screen with the app runner. Afterwards they compare the server's record with the app's UserInfo
 * singleton, for example the gold after a claimed reward and the chosen language.
 */
package com.obnotro.seeme.mvvm.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;
import com.obnotro.seeme.mvvm.official.OfficialActivity;
import com.obnotro.seeme.mvvm.settings.language.LanguageChooseActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import stubimserver.StubServers;
import stubserver.State;
import unnamed.NotificationViewModel;

/** Official messages, system notifications and the translation language, from their screens. */
@RunWith(HostRunner.class)
public class MessagesTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();

    @Before
    public void signIn() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        runner.signIn("google-user");
    }

    @After
    public void stop() {
        runner.close();
        servers.stop();
    }

    /**
     * Polls for up to 10 seconds for the text among the screen's visible texts, and returns false
     * if it never appears.
     */
    private boolean shows(Activity screen, String text) {
        return runner.waitFor(() -> AppRunner.visibleTexts(screen.getWindow().getDecorView()).contains(text), 10000);
    }

    @Test
    public void anOfficialMessageOpensItsPage() {
        Activity official = runner.start(new Intent(runner.app, OfficialActivity.class));
        assertTrue(shows(official, "How do I get gold?"));
        AppRunner.find(official.getWindow().getDecorView(), "How do I get gold?").performClick();
        Activity page = runner.until(WebViewActivity.class);
        // The page must load the HTTP stub's own base URL plus /official/1, taken from the WebView
        // shadow's last loaded URL.
        assertEquals(servers.http.url() + "/official/1", shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl());
    }

    @Test
    public void aRankRewardIsClaimedOnce() {
        // The reward of 1000 is the gold the assertions below expect the claim to add.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("rank", 1);
        info.put("reward", 1000);
        info.put("reward_status", 0);
        State.Message reward;
        // Adds the message under the state's monitor, so the add cannot interleave with other code
        // that locks the same object.
        synchronized (servers.http.state) {
            reward = servers.http.state.addMessage("system", "30001", "Rank reward", 23, info, false);
        }
        // Gold before the claim, the base for the +1000 checks.
        int gold = servers.http.userByUid("30001").gold;
        Activity main = runner.start(new Intent(runner.app, MainActivity.class).putExtra("position", 2));
        // The msg_system view may not exist right after start, so the test polls for it.
        assertTrue(runner.waitFor(() -> main.findViewById(R.id.msg_system) != null, 10000));
        main.findViewById(R.id.msg_system).performClick();
        Activity screen = runner.until(SystemNotificationsActivity.class);
        assertTrue(shows(screen, "Claim reward"));
        AppRunner.find(screen.getWindow().getDecorView(), "Claim reward").performClick();
        // This wait is not asserted; the next line reads whatever dialog Robolectric showed last.
        runner.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRunner.find(dialog.getWindow().getDecorView(), "Get it").performClick();
        assertTrue(runner.waitFor(() -> "Reward claimed".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(gold + 1000, servers.http.userByUid("30001").gold);
        // The app's cached gold must match the server's after the claim.
        assertEquals(servers.http.userByUid("30001").gold, UserInfo.INSTANCE.getGold());

        NotificationViewModel viewModel = SystemNotificationsActivity.accessViewModel((SystemNotificationsActivity) screen);
        // A second claim of the same message id through the view model must fail and leave the
        // server's gold at +1000, so the reward pays only once.
        viewModel.ackMessage(reward.mid);
        assertTrue(runner.waitFor(() -> viewModel.getRewardLiveData().getValue().isFailed(), 10000));
        assertEquals(gold + 1000, servers.http.userByUid("30001").gold);
    }

    @Test
    public void aPickedLanguageIsKeptOnTheServerAndInTheApp() {
        // Launches the language picker from a running main screen, with en passed as the current
        // language code.
        LanguageChooseActivity.Companion.launch(runner.start(new Intent(runner.app, MainActivity.class)), 1, 1, "en", null);
        Activity languages = runner.until(LanguageChooseActivity.class);
        assertTrue(shows(languages, "Spanish"));
        AppRunner.find(languages.getWindow().getDecorView(), "Spanish").performClick();
        // The picker finishes once the choice is made; the server and the UserInfo singleton must
        // then both hold es, and UserInfo also its display name.
        assertTrue(runner.waitFor(languages::isFinishing, 10000));
        assertEquals("es", servers.http.userByUid("30001").languageCode);
        assertEquals("es", UserInfo.INSTANCE.getLanguageCode());
        assertEquals("Español(Spanish)", UserInfo.INSTANCE.getLanguage());
    }
}
