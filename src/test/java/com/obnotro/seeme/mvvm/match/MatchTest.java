/*
 * Starts a match with 600 gold. Sam's app sends a match request, and the peer signed in as 20001
 * agrees with the request's match key. The test then checks that the server holds exactly one
 * match and charged one minute of video.
 */
package com.obnotro.seeme.mvvm.match;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.ImChatProto.ChatAction;
import unnamed.ImChatProto.CommandSceneType;
import unnamed.ImChatProto.ImChatAction;
import unnamed.ImChatProto.ImCommand;
import unnamed.ImChatProto.MatchRecord;

/** A match the user's gold pays. */
public class MatchTest extends MatchScreens {
    @Test
    public void aMatchWithGoldReachesAHostAndOpensWhenSheAgreesWithNoFurtherRequests() throws Exception {
        startMatching(600);
        // The match key from the request becomes the cid of the agree action sent back.
        String matchId = MatchRecord.parseFrom(peer.next(ImCommand.IM_COMMAND_MATCH_REQUEST).getPayload()).getMatchKey();
        runner.until(MatchSuccessActivity.class);
        peer.send("30001", CommandSceneType.CommandScene_MATCH, ImCommand.IM_COMMAND_CHAT_OPERATE,
                ImChatAction.newBuilder().setCid(matchId).setAction(ChatAction.IM_CHAT_ACTION_AGREE).build().toByteString());
        runner.until(MatchActivity.class);
        // The condition never holds, so this lets six seconds of real time pass. Any repeated
        // requests would raise the match count.
        runner.waitFor(() -> false, 6000);
        assertEquals(1, servers.http.state.matches.size());
        // The match is paid as a minute of video, once.
        assertEquals(540, servers.http.userByUid("30001").gold);
    }
}
