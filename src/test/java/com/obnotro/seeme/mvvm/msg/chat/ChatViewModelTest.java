/*
 * Drives ChatViewModel.sendText against a fresh StubServer after signing in, then checks both what
 * the view model publishes and what the server stored. The sender is uid 30001 and the recipient
 * 20001, so the stub keeps their messages under conversation("30001", "20001"). A delivered
 * message shows as success in the send live data and as the first entry in that conversation. A
 * block by the recipient must instead give a failed result and leave the conversation empty.
 */
package com.obnotro.seeme.mvvm.msg.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.model.SendTextBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;
import stubserver.StubServer;

/** Text chat: the message goes to the server, which keeps it for the other user. */
@RunWith(HostRunner.class)
public class ChatViewModelTest {
    private final AppRunner runner = new AppRunner();
    private final StubServer server = new StubServer();
    private final ChatViewModel viewModel = new ChatViewModel();

    @Before
    public void signIn() throws Exception {
        server.start(0);
        server.pointApp(runner.app);
        runner.signIn("google-user");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a text to uid 20001 stamped with the current wall-clock time; only the body changes
     * between tests.
     */
    private SendTextBean text(String body) {
        SendTextBean bean = new SendTextBean();
        bean.aid = "20001";
        bean.msgBody = body;
        bean.msgType = 1;
        bean.timestamp = System.currentTimeMillis();
        return bean;
    }

    @Test
    public void aTextMessageIsKeptByTheServer() {
        viewModel.sendText(text("Hi Asha"), true);
        assertTrue(runner.waitFor(() -> viewModel.getSendMsgLiveData().getValue() != null
                && viewModel.getSendMsgLiveData().getValue().isSuccess(), 10000));
        State.Message kept = server.state.conversation("30001", "20001").get(0);
        assertEquals("Hi Asha", kept.body);
        // The id the server gave the stored message must be the one handed back in the success
        // result.
        assertEquals(kept.mid, viewModel.getSendMsgLiveData().getValue().getData().mid);
    }

    @Test
    public void aUserWhoBlockedTheSenderGetsNoMessage() {
        server.userByUid("20001").blocked.add("30001");
        viewModel.sendText(text("Hi again"), true);
        assertTrue(runner.waitFor(() -> viewModel.getSendMsgLiveData().getValue() != null
                && viewModel.getSendMsgLiveData().getValue().isFailed(), 10000));
        assertTrue(server.state.conversation("30001", "20001").isEmpty());
    }
}
