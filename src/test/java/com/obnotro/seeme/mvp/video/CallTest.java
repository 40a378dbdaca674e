package com.obnotro.seeme.mvp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.seeme.mvvm.home.comments.CommentsDialog;
import com.obnotro.seemeandroid.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ImChatProto.ImCommand;

/** A video call charged until the gold runs out, then rated and listed; a call the gold can't pay. */
public class CallTest extends CallScreens {
    @Test
    public void aVideoCallIsChargedPerMinuteEndsWhenGoldRunsOutAndItsRatingIsKept() throws Exception {
        servers.http.userByUid("30001").gold = 100;
        servers.http.userByUid("30001").premium = true;
        call(0);
        // 48 a minute, the app's Premium price: two minutes are paid, the third can't be and the server ends the call (after 10 s, so it is rated).
        asha.next(ImCommand.IM_COMMAND_CHAT_END);
        assertEquals(4, servers.http.userByUid("30001").gold);
        assertEquals(96, servers.http.userByUid("20001").gold);
        Activity rating = runner.until(CommentsDialog.class);
        rating.findViewById(R.id.unsatisfied).performClick();
        AppRunner.find(rating.getWindow().getDecorView(), "Rude").performClick();
        rating.findViewById(R.id.btn_dialog_comments_rateus).performClick();
        assertTrue(runner.waitFor(() -> servers.http.userByUid("20001").bad == 1, 10000));
        assertEquals(0, servers.http.userByUid("20001").good);
        Activity records = runner.start(new Intent(runner.app, CallHistoryActivity.class));
        assertTrue(runner.waitFor(() -> records.findViewById(R.id.calls_record_status) != null, 10000));
        ImageView status = records.findViewById(R.id.calls_record_status);
        assertEquals(R.mipmap.call_send_success, shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCallTheUsersGoldCantPayOpensTheRechargeDialog() {
        tapCall(ashasHomePage(), 0);
        assertTrue(runner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.buy) != null, 10000));
        assertTrue(asha.commands.isEmpty());
    }
}
