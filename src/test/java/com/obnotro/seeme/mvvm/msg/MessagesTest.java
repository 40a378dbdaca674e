package com.obnotro.seeme.mvvm.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;
import com.obnotro.seeme.mvvm.official.OfficialActivity;
import com.obnotro.seeme.mvvm.settings.language.LanguageChooseActivity;
import com.obnotro.seemeandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

import stubimserver.StubServers;
import stubserver.State;
import unnamed.ImChatProto.ChatInfo;
import unnamed.ImChatProto.ChatMessage;
import unnamed.ImChatProto.ChatTextMessage;
import unnamed.ImChatProto.Credentials;
import unnamed.ImChatProto.ImResponse;
import unnamed.ImChatProto.MessageType;
import unnamed.ImChatProto.PacketType;
import unnamed.ImManager;
import unnamed.NotificationViewModel;

/** Chat, customer care, official messages, system notifications and the translation language, from their screens. */
@RunWith(HostRunner.class)
public class MessagesTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();

    @Before
    public void signIn() throws Exception {
        servers.start();
        servers.pointApp(runner.app);
        runner.signIn("google-user");
    }

    @After
    public void stop() {
        ImManager.getInstance().logout();
        runner.close();
        servers.stop();
    }

    /** The main screen, which brings up the IM channel. */
    private Activity main() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ImManager.getInstance().init(runner.app);
        assertTrue(runner.waitFor(() -> servers.im.isSignedIn("30001"), 15000));
        return runner.start(new Intent(runner.app, MainActivity.class));
    }

    private boolean shows(Activity screen, String text) {
        return runner.waitFor(() -> AppRunner.visibleTexts(screen.getWindow().getDecorView()).contains(text), 10000);
    }

    private void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_chat)).setText(text);
        screen.findViewById(R.id.view_keyboard_send_button).performClick();
    }

    private static void write(DataOutputStream out, PacketType type, com.google.protobuf.ByteString data) throws Exception {
        byte[] frame = ImResponse.newBuilder().setType(type).setRequestId(System.nanoTime()).setData(data).build().toByteArray();
        out.writeShort(frame.length);
        out.write(frame);
        out.flush();
    }

    private static ImResponse read(DataInputStream in) throws Exception {
        byte[] frame = new byte[in.readUnsignedShort()];
        in.readFully(frame);
        return ImResponse.parseFrom(frame);
    }

    @Test
    public void chatTextGoesBothWaysOverIm() throws Exception {
        servers.http.userByUid("20001").session = "asha-session";
        main();
        try (Socket asha = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(servers.imUrl().split(":")[1]))) {
            asha.setSoTimeout(10000);
            DataOutputStream out = new DataOutputStream(asha.getOutputStream());
            DataInputStream in = new DataInputStream(asha.getInputStream());
            write(out, PacketType.IM_SIGN_IN, Credentials.newBuilder().setUserId("20001").setToken("asha-session").build().toByteString());
            assertEquals("20001", Credentials.parseFrom(read(in).getData()).getUserId());

            UserHomePageActivity home = (UserHomePageActivity) runner.start(new Intent(runner.app, UserHomePageActivity.class).putExtra("aid", "20001"));
            assertTrue(runner.waitFor(() -> UserHomePageActivity.getUserInfo(home) != null, 10000));
            home.findViewById(R.id.home_message).performClick();
            Activity chat = runner.until(ChatActivity.class);
            type(chat, "Hi Asha");
            ChatMessage sent = ChatMessage.parseFrom(read(in).getData());
            assertEquals("30001", sent.getSender().getNickname());
            assertEquals("Hi Asha", ChatTextMessage.parseFrom(sent.getPayload()).getText());
            assertEquals("Hi Asha", servers.http.state.conversation("30001", "20001").get(0).body);

            ChatMessage answer = ChatMessage.newBuilder().setSender(ChatInfo.newBuilder().setNickname("20001").setAddress("Asha"))
                    .setText2("30001").setTextString("m1").setMessageType(MessageType.IM_MT_TEXT).setTimestamp2(System.currentTimeMillis() / 1000)
                    .setPayload(ChatTextMessage.newBuilder().setText("Hello Sam").build().toByteString()).build();
            write(out, PacketType.IM_MESSAGE, answer.toByteString());
            assertTrue(shows(chat, "Hello Sam"));
        }
    }

    @Test
    public void supportAnswersAMessageOnTheOpenScreen() {
        LoginManager.getInstance().toCustomerCare(main());
        CustomerCareActivity care = (CustomerCareActivity) runner.until(CustomerCareActivity.class);
        assertTrue(runner.waitFor(() -> care.getViewModel().customId != null, 10000));
        type(care, "How do I get gold?");
        assertTrue(shows(care, "Open the store and pick a package, or claim your daily rewards."));
        State.Message asked = servers.http.state.conversation("30001", "10000").get(0);
        assertEquals("How do I get gold?", asked.body);
        assertTrue(asked.custom);
    }

    @Test
    public void anOfficialMessageOpensItsPage() {
        Activity official = runner.start(new Intent(runner.app, OfficialActivity.class));
        assertTrue(shows(official, "How do I report a user?"));
        AppRunner.find(official.getWindow().getDecorView(), "How do I report a user?").performClick();
        Activity page = runner.until(WebViewActivity.class);
        assertEquals(servers.http.url() + "/official/3", shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl());
    }

    @Test
    public void aRankRewardIsClaimedOnce() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("rank", 1);
        info.put("reward", 1000);
        info.put("reward_status", 0);
        State.Message reward;
        synchronized (servers.http.state) {
            reward = servers.http.state.addMessage("system", "30001", "Rank reward", 23, info, false);
        }
        int gold = servers.http.userByUid("30001").gold;
        Activity screen = runner.start(new Intent(runner.app, SystemNotificationsActivity.class));
        assertTrue(shows(screen, "Claim reward"));
        AppRunner.find(screen.getWindow().getDecorView(), "Claim reward").performClick();
        runner.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRunner.find(dialog.getWindow().getDecorView(), "Get it").performClick();
        assertTrue(runner.waitFor(() -> "Reward claimed".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(gold + 1000, servers.http.userByUid("30001").gold);
        assertEquals(servers.http.userByUid("30001").gold, UserInfo.INSTANCE.getGold());

        NotificationViewModel viewModel = SystemNotificationsActivity.accessViewModel((SystemNotificationsActivity) screen);
        viewModel.ackMessage(reward.mid);
        assertTrue(runner.waitFor(() -> viewModel.getRewardLiveData().getValue().isFailed(), 10000));
        assertEquals(gold + 1000, servers.http.userByUid("30001").gold);
    }

    @Test
    public void aPickedLanguageIsKeptOnTheServerAndInTheApp() {
        LanguageChooseActivity.Companion.launch(main(), 1, 1, "en", null);
        Activity languages = runner.until(LanguageChooseActivity.class);
        assertTrue(shows(languages, "Spanish"));
        AppRunner.find(languages.getWindow().getDecorView(), "Spanish").performClick();
        assertTrue(runner.waitFor(languages::isFinishing, 10000));
        assertEquals("es", servers.http.userByUid("30001").languageCode);
        assertEquals("es", UserInfo.INSTANCE.getLanguageCode());
        assertEquals("Español(Spanish)", UserInfo.INSTANCE.getLanguage());
    }
}
