package com.obnotro.seeme.mvvm.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.ImPeer;
import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubimserver.ImServer;
import stubimserver.StubServers;
import unnamed.ImChatProto.ChatAction;
import unnamed.ImChatProto.ChatEndKind;
import unnamed.ImChatProto.ImChatAction;
import unnamed.ImChatProto.ImCommand;
import unnamed.ImChatProto.ImCommandMessage;

/** Random matches; the user's side is a second IM client. */
@RunWith(HostRunner.class)
public class MatchTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();
    private ImPeer sam;

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        servers.http.userByUid("30001").session = "sam-session";
        sam = new ImPeer(servers, runner, "30001", "sam-session");
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("seeme.google.token");
        sam.socket.close();
        runner.close();
        servers.stop();
    }

    @Test
    public void aHostAcceptingAMatchAgreesOnlyAndOpensTheMatch() throws Exception {
        System.setProperty("seeme.google.token", "host-asha");
        runner.launch();
        runner.until(LoginActivity.class).findViewById(R.id.google_login).performClick();
        runner.until(MainActivity.class);
        assertTrue(runner.waitFor(() -> servers.im.isSignedIn("20001"), 15000));
        servers.im.pushMatchRequest("20001", ImServer.sender("30001", "Sam", "", servers.http.userByUid("30001").rid), "7001",
                ChatEndKind.CHAT_KIND_CALL);
        runner.until(ReceivedMatchActivity.class).findViewById(R.id.accept).performClick();
        runner.until(MatchActivity.class);
        ImCommandMessage answer = sam.next(ImCommand.IM_COMMAND_CHAT_OPERATE);
        assertEquals(ChatAction.IM_CHAT_ACTION_AGREE, ImChatAction.parseFrom(answer.getPayload()).getAction());
        runner.waitFor(() -> false, 2000);
        assertTrue(sam.commands.stream().noneMatch(c -> c.getCommandCode() == ImCommand.IM_COMMAND_CHAT_OPERATE));
    }
}
