/*
 * Drives a host's page as a signed-in user, against stub HTTP and IM servers. Static helpers sign
 * in through the Google button and open Asha's page. PaidContentTest reuses them. One test checks
 * profile info and the follow, block and report actions as they reach the server state. The others
 * stage an unanswered call so that a second IM client signing in as Maya triggers the
 * recommendation pop-up. The pop-up's result is then handed back to the main screen by hand.
 */
package com.obnotro.seeme.mvvm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;


import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.ImPeer;
import com.obnotro.seeme.mvvm.home.recommend.AuRecommendDialog;
import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stubimserver.StubServers;
import stubserver.State;
import unnamed.ImManager;
import unnamed.ImChatProto.ChatAction;
import unnamed.ImChatProto.ChatRecord;
import unnamed.ImChatProto.ImChatAction;
import unnamed.ImChatProto.ImCommand;

/** A signed-in user opens a host's page from the host list and acts on it. */
@RunWith(HostRunner.class)
public class UserHomePageTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();
    /**
     * The server record of the signed-in user 30001.
     */
    private State.User sam;
    /**
     * Set by mayaRecommended so the pop-up's result can be delivered to it.
     */
    private Activity main;
    /**
     * Maya's IM client. It is created only by the recommendation tests, so it stays null in the
     * others, hence the check in stop.
     */
    private ImPeer maya;

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        sam = servers.http.userByUid("30001");
    }

    @After
    public void stop() throws Exception {
        // signIn sets this property, so it is cleared after each test.
        System.clearProperty("seeme.google.token");
        if (maya != null) {
            maya.socket.close();
        }
        // The IM manager is a single shared instance, so it is logged out before the app and
        // servers shut down.
        ImManager.getInstance().logout();
        runner.close();
        servers.stop();
    }

    /**
     * Signs in with a fixed Google token and returns the main screen. It returns only once "Asha"
     * is visible there, so callers get a screen already filled from the server.
     */
    static Activity signIn(AppRunner runner) {
        System.setProperty("seeme.google.token", "google-user");
        runner.launch();
        runner.until(LoginActivity.class).findViewById(R.id.google_login).performClick();
        Activity main = runner.until(MainActivity.class);
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(main.getWindow().getDecorView()).contains("Asha"), 10000));
        return main;
    }

    /**
     * Opens Asha's page from the main screen. It waits until two videos are loaded and two photo
     * views are built, the amounts the stub server holds for her, so callers can index position 1
     * in both.
     */
    static UserHomePageActivity openAsha(AppRunner runner) {
        AppRunner.find(signIn(runner).getWindow().getDecorView(), "Asha").performClick();
        UserHomePageActivity home = (UserHomePageActivity) runner.until(UserHomePageActivity.class);
        assertTrue(runner.waitFor(() -> home.mVideoData.size() == 2
                && ((ViewGroup) home.findViewById(R.id.home_photo_list)).getChildCount() == 2, 10000));
        return home;
    }

    /** Opens the page's menu: block, report, cancel. */
    private Dialog menu(Activity home) {
        // The dialog shows only after the main looper runs, hence the idle before searching.
        home.findViewById(R.id.home_menu).performClick();
        AppRunner.idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Of all dialogs ever shown, only a visible one holding the report view counts as the
            // menu.
            if (dialog.isShowing() && dialog.findViewById(R.id.home_repord) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no menu");
    }

    /**
     * Matches a whole visible text exactly, not a substring.
     */
    static boolean shows(Activity activity, String text) {
        return AppRunner.visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void aHostsPageShowsTheServersInfoAndFollowBlockAndReportReachTheServer() {
        // Records a payment of two of the first stored gift to 20001, worth twice its price. Her
        // page should then list that gift with "x2".
        State.Gift rose = servers.http.state.gifts.values().iterator().next();
        servers.http.state.pay(null, servers.http.userByUid("20001"), rose.price * 2, "gift", rose.rid, 2);
        UserHomePageActivity home = openAsha(runner);
        assertTrue(shows(home, "Music and long talks"));
        assertTrue(shows(home, "x2"));

        // Past the follow limit of a user without Premium the server refuses (9004), and the page offers Premium.
        for (int i = 0; i < servers.http.state.seed.get("followLimit").getAsInt(); i++) {
            sam.following.add("9" + i);
        }
        home.findViewById(R.id.home_follow).performClick();
        assertTrue(runner.waitFor(() -> AppRunner.dialog() != null
                && AppRunner.visibleTexts(AppRunner.dialog()).contains("Become Premium to follow more people"), 10000));
        // With the list emptied, the same tap succeeds and the server records 20001 as followed.
        sam.following.clear();
        home.findViewById(R.id.home_follow).performClick();
        assertTrue(runner.waitFor(() -> sam.following.contains("20001"), 10000));
        // The menu is looked up again for each action rather than kept from before.
        menu(home).findViewById(R.id.home_blocked).performClick();
        assertTrue(runner.waitFor(() -> sam.blocked.contains("20001"), 10000));
        menu(home).findViewById(R.id.home_repord).performClick();
        assertTrue(runner.waitFor(() -> servers.http.state.reports.size() == 1, 10000));
    }

    /**
     * Maya, whose call from Sam went unanswered, signs in: Sam is shown her in the match pop-up, taps
     * the button, and the system hands the pop-up's answer to the screen that started it.
     */
    private void mayaRecommended(int button) throws Exception {
        // Gold of 500 for the call that follows. The staged call with cid "1" from 30001 to 20002
        // is the unanswered call the recommendation rests on.
        sam.gold = 500;
        main = signIn(runner);
        assertTrue(runner.waitFor(() -> servers.im.isSignedIn("30001"), 20000));
        State.Call call = new State.Call();
        call.cid = "1";
        call.caller = "30001";
        call.callee = "20002";
        servers.http.state.calls.add(call);
        // Giving 20002 a session lets the IM peer below sign in as Maya.
        servers.http.userByUid("20002").session = "maya-session";

        // Maya's IM sign-in is what brings up the pop-up on Sam's app.
        maya = new ImPeer(servers, runner, "20002", "maya-session");
        Activity recommend = runner.until(AuRecommendDialog.class);
        assertTrue(runner.waitFor(() -> shows(recommend, "Maya"), 5000));
        recommend.findViewById(button).performClick();
        runner.top(200);
        // Robolectric does not return an activity's result on its own, so the pop-up's result code
        // is delivered to main through its shadow.
        shadowOf(main).receiveResult(recommend.getIntent(), shadowOf(recommend).getResultCode(), null);
    }

    @Test
    public void aHostWhoseCallWentUnansweredIsRecommendedWhenSheSignsInAndCallCallsHerUntilHangUp() throws Exception {
        mayaRecommended(R.id.btn_call);
        Activity wait = runner.until(CallingWaitActivity.class);
        // Maya must receive a chat request whose cid names a server call to 20002. The call button
        // therefore created a real call.
        String cid = ChatRecord.parseFrom(maya.next(ImCommand.IM_COMMAND_CHAT_REQUEST).getPayload()).getCid();
        assertTrue(servers.http.state.calls.stream().anyMatch(c -> c.cid.equals(cid) && "20002".equals(c.callee)));
        // Hang up, then the confirm dialog's Hang up: the screen closes and the cancel reaches Maya.
        wait.findViewById(R.id.refuse).performClick();
        runner.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(wait.isFinishing());
        // The cancel must carry the same cid as the request and the CANCEL action.
        ImChatAction cancel = ImChatAction.parseFrom(maya.next(ImCommand.IM_COMMAND_CHAT_OPERATE).getPayload());
        assertEquals(cid, cancel.getCid());
        assertEquals(ChatAction.IM_CHAT_ACTION_CANCEL, cancel.getAction());
    }

    @Test
    public void matchAgainOnTheRecommendedHostStartsMatching() throws Exception {
        mayaRecommended(R.id.btn_rematch);
        // Rematch is shown as the main screen's "Matching…" text.
        assertTrue(runner.waitFor(() -> shows(main, "Matching…"), 10000));
    }
}
