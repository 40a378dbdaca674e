/*
 * Drives a host's answer to an incoming match: a match request is pushed over the IM stub, the
 * host taps accept on the received-match screen, and the test checks that the match screen opens
 * and that the chat-operate command sent is an agree, with no other one after it.
 */
package com.obnotro.seeme.mvvm.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnotro.seemeandroid.R;

import org.junit.Test;

import stubimserver.ImServer;
import unnamed.ImChatProto.ChatAction;
import unnamed.ImChatProto.ChatEndKind;
import unnamed.ImChatProto.ImChatAction;
import unnamed.ImChatProto.ImCommand;
import unnamed.ImChatProto.ImCommandMessage;

/** A match a host accepts. */
public class ReceivedMatchTest extends MatchScreens {
    @Test
    public void aHostAcceptingAMatchAgreesOnlyAndOpensTheMatch() throws Exception {
        signIn("host-asha", "30001");
        // The request below is pushed to uid 20001, so the test first waits until the IM stub has
        // that uid signed in.
        assertTrue(runner.waitFor(() -> servers.im.isSignedIn("20001"), 15000));
        servers.im.pushMatchRequest("20001", ImServer.sender("30001", "Sam", "", servers.http.userByUid("30001").rid), "7001",
                ChatEndKind.CHAT_KIND_CALL);
        runner.until(ReceivedMatchActivity.class).findViewById(R.id.accept).performClick();
        runner.until(MatchActivity.class);
        ImCommandMessage answer = peer.next(ImCommand.IM_COMMAND_CHAT_OPERATE);
        assertEquals(ChatAction.IM_CHAT_ACTION_AGREE, ImChatAction.parseFrom(answer.getPayload()).getAction());
        // A condition that is never true makes waitFor run the app for the full 2 seconds, giving
        // any further operate command time to arrive.
        runner.waitFor(() -> false, 2000);
        // No chat-operate command may remain among the peer's commands after the pause, so the
        // agree is not followed by another operate.
        assertTrue(peer.commands.stream().noneMatch(c -> c.getCommandCode() == ImCommand.IM_COMMAND_CHAT_OPERATE));
    }
}
