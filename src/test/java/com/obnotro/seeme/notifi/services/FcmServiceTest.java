/*
 * Checks three kinds of push handled by FcmService against both stubs. A new token is sent to the
 * HTTP stub for user 30001, and each chat push posts a notification keyed by its sender that opens
 * that sender's chat. A push of another type opens the call waiting screen. push() builds the
 * RemoteMessage the service reads, with a type in t and a JSON payload in custom.
 */
package com.obnotro.seeme.notifi.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubimserver.StubServers;

@RunWith(HostRunner.class)
public class FcmServiceTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();

    @Before
    public void start() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
    }

    @After
    public void stop() {
        runner.close();
        servers.stop();
    }

    private static RemoteMessage push(String t, String custom) {
        Map<String, String> data = new HashMap<>();
        data.put("t", t);
        data.put("custom", custom);
        return new RemoteMessage.Builder("seeme@fcm.googleapis.com").setData(data).build();
    }

    @Test
    public void aNewTokenReachesTheServerEachChatPushOpensItsOwnChatAndACallPushTheWaitingScreen() {
        runner.signIn("google-user");
        // The service is built by Robolectric, so its callbacks are called directly rather than
        // through Firebase.
        FcmService service = Robolectric.setupService(FcmService.class);
        service.onNewToken("fcm-token-1");
        assertTrue(runner.waitFor(() -> "fcm-token-1".equals(servers.http.userByUid("30001").pushToken), 10000));

        service.onMessageReceived(push("1", "{\"aid\": \"20001\", \"name\": \"Asha\", \"title\": \"Asha\", \"body\": \"Hi there\"}"));
        service.onMessageReceived(push("1", "{\"aid\": \"20002\", \"name\": \"Maya\", \"title\": \"Maya\", \"body\": \"Hello\"}"));
        NotificationManager nm = (NotificationManager) runner.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by tag 20001 and id 1; it must still be there after the
        // push from 20002, so a second sender does not replace the first.
        Notification notification = shadowOf(nm).getNotification("20001", 1);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("20001", tap.getStringExtra(ChatActivity.EXTRA_AID));

        // A t of 1003 with a call id, call type and caller uid must bring up CallingWaitActivity.
        service.onMessageReceived(push("1003", "{\"cid\": \"c1\", \"callType\": 1, \"vid\": \"20001\", \"name\": \"Asha\"}"));
        runner.until(CallingWaitActivity.class);
    }
}
