/*
 * Base for the call tests. Each test starts the stub servers, sets servers.minuteMillis to 7000,
 * signs the app user in with Google, and connects Asha (uid 20001) as an ImPeer. Her session is
 * stored on the server first, so her sign-in matches it. The helpers chain together: homePage
 * signs in and opens a host's page, tapCall picks video or voice and waits for the waiting screen,
 * and call reads Asha's chat request, agrees to it as her, and marks her joined in the RtcEngine
 * channel named by the request's cid.
 */
package com.obnotro.seeme.mvp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.ImPeer;
import com.obnotro.seeme.mvp.video.call.agora.AgoraVideoChatActivity;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import io.agora.rtc.RtcEngine;

import stubimserver.StubServers;
import unnamed.ImChatProto;
import unnamed.ImManager;
import unnamed.ImChatProto.ImCommand;

/** Calls from a host's home page; the host's side is a second IM client. Each test class runs in its own process. */
@RunWith(HostRunner.class)
public abstract class CallScreens {
    protected final AppRunner runner = new AppRunner();
    protected final StubServers servers = new StubServers();
    protected ImPeer asha;

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        // A billing minute lasts 7000 here, so the per-minute charges in the subclasses arrive
        // within a test's waits.
        servers.minuteMillis = 7000;
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        System.setProperty("seeme.google.token", "google-user");
        // The server must hold this session before the ImPeer below signs in with the same value.
        servers.http.userByUid("20001").session = "asha-session";
        asha = new ImPeer(servers, runner, "20001", "asha-session");
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("seeme.google.token");
        asha.socket.close();
        runner.close();
        // ImManager is a process-wide singleton, so it is logged out here and not left signed in
        // for whatever runs next in the process.
        ImManager.getInstance().logout();
        servers.stop();
    }

    /** Signs in from the launcher and opens Asha's home page from the hosts' list. */
    protected Activity ashasHomePage() {
        return homePage("Asha");
    }

    protected Activity homePage(String host) {
        runner.launch();
        runner.until(LoginActivity.class).findViewById(R.id.google_login).performClick();
        Activity main = runner.until(MainActivity.class);
        // Waits until the host's name is on the main screen, because the click below needs the
        // view to exist.
        assertTrue(runner.waitFor(() -> AppRunner.find(main.getWindow().getDecorView(), host) != null, 10000));
        AppRunner.find(main.getWindow().getDecorView(), host).performClick();
        return runner.until(UserHomePageActivity.class);
    }

    /** Taps the call button and picks video (0) or voice (1). */
    protected void tapCall(Activity home, int type) {
        assertTrue(runner.waitFor(() -> home.findViewById(R.id.home_call).isShown(), 10000));
        home.findViewById(R.id.home_call).performClick();
        runner.idle();
        // 0 picks the video layout; any other value picks voice.
        ShadowDialog.getLatestDialog().findViewById(type == 0 ? R.id.layout_video_call : R.id.layout_voice_call).performClick();
        runner.until(CallingWaitActivity.class);
    }

    /** Calls Asha from her home page; she agrees when the call rings, and her phone joins the call's channel. */
    protected Activity call(int type) throws Exception {
        tapCall(ashasHomePage(), type);
        // Blocks until Asha has received the app's chat request, up to ImPeer.next's limit.
        ImChatProto.ChatRecord request = ImChatProto.ChatRecord.parseFrom(asha.next(ImCommand.IM_COMMAND_CHAT_REQUEST).getPayload());
        // The request's accountId carries the call type that was tapped, 0 or 1.
        assertEquals(type, request.getAccountId());
        // Asha agrees by sending the request's cid back to 30001, the app's signed-in user.
        asha.send("30001", ImChatProto.CommandSceneType.CommandScene_CHAT, ImCommand.IM_COMMAND_CHAT_OPERATE, ImChatProto.ImChatAction.newBuilder()
                .setCid(request.getCid()).setAction(ImChatProto.ChatAction.IM_CHAT_ACTION_AGREE).build().toByteString());
        Activity screen = runner.until(AgoraVideoChatActivity.class);
        // Once the call screen is open, Asha joins the channel under the rid the server stores for
        // her.
        RtcEngine.remoteUserJoined(request.getCid(), servers.http.userByUid("20001").rid);
        return screen;
    }
}
