package com.obnotro.seeme.mvp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obnotro.seeme.mvvm.home.recommend.AnRecommendDialog;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** A call to a host who only looks online. */
public class VirtualHostCallTest extends CallScreens {
    @Test
    public void aHostWhoOnlyLooksOnlineEndsTheWaitWithOtherHostsToCall() {
        servers.http.userByUid("30001").gold = 100;
        State.User vera = new State.User();
        vera.uid = "20005";
        vera.name = "Vera";
        vera.gender = 2;
        vera.status = 0;
        servers.http.state.users.put(vera.uid, vera);
        // Lina is offline but looks online; her page calls only hosts who are online, so the chat calls her.
        homePage("Lina").findViewById(R.id.home_message).performClick();
        ChatActivity chat = (ChatActivity) runner.until(ChatActivity.class);
        assertTrue(runner.waitFor(() -> chat.userInfo != null, 10000));
        chat.findViewById(R.id.chat_call).performClick();
        runner.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_video_call).performClick();
        Activity others = runner.until(AnRecommendDialog.class);
        // Vera, offline, is not offered.
        assertEquals(1, AnRecommendDialog.accessAdapter((AnRecommendDialog) others).getData().size());
        assertEquals("Sofia", AnRecommendDialog.accessAdapter((AnRecommendDialog) others).getData().get(0).name);
    }
}
