/*
 * A voice call from 600 gold: the test waits for the first minute's charge of 30, hangs up, and
 * then waits for Asha to receive the chat end.
 */
package com.obnotro.seeme.mvp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obnotro.seemeandroid.R;

import org.junit.Test;

import unnamed.ImChatProto.ImCommand;

/** A voice call the user hangs up. */
public class HangUpTest extends CallScreens {
    @Test
    public void aVoiceCallTheUserHangsUpEndsOnTheHostsSideAndIsNoLongerCharged() throws Exception {
        servers.http.userByUid("30001").gold = 600;
        Activity screen = call(1);
        // Voice costs 30 a minute, the app's price.
        assertTrue(runner.waitFor(() -> servers.http.userByUid("30001").gold == 570, 10000));
        screen.findViewById(R.id.fab_handup).performClick();
        asha.next(ImCommand.IM_COMMAND_CHAT_END);
        // A never-true predicate makes waitFor run the app for the whole limit, one billing minute
        // plus 1000. The gold must still be 570 afterwards.
        runner.waitFor(() -> false, servers.minuteMillis + 1000);
        assertEquals(570, servers.http.userByUid("30001").gold);
    }
}
