/*
 * Runs the chat screen end to end against StubServers, signed in as uid 30001 and chatting with
 * uid 20001. Tests that need live IM first call main(), which starts ImManager and waits until the
 * IM stub sees the sign-in. The relay tests also open a raw socket signed in as 20001 and use the
 * IM wire format directly: each packet is an ImResponse preceded by its 16-bit length. Sent media,
 * gifts, reports and deletions are checked in the HTTP stub's state, and screens are mostly
 * reached through 20001's home page.
 */
package com.obnotro.seeme.mvvm.msg.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.protobuf.ByteString;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;
import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seemeandroid.R;

import cn.ralsavik.keyboard.ChatKeyboardView;
import cn.ralsavik.keyboard.media.MediaLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.stream.IntStream;
import java.net.InetAddress;
import java.net.Socket;

import stubimserver.StubServers;
import stubserver.State;
import unnamed.AudioPlayerHost;
import unnamed.ImChatProto.AudioClip;
import unnamed.ImChatProto.ChatInfo;
import unnamed.ImChatProto.ChatMessage;
import unnamed.ImChatProto.ChatTextMessage;
import unnamed.ImChatProto.Credentials;
import unnamed.ImChatProto.ImResponse;
import unnamed.ImChatProto.MessageType;
import unnamed.ImChatProto.PacketType;
import unnamed.ImManager;

/** Text chat from a host's home page, with the host signed in on the IM server as the other side. */
@RunWith(HostRunner.class)
public class ChatActivityTest {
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
        // Logs the IM client out first, while the IM stub it talks to is still running.
        ImManager.getInstance().logout();
        runner.close();
        servers.stop();
    }

    /** The main screen, with the IM channel up as the app brings it up. */
    private Activity main() {
        // Starting ImManager opens the IM channel, and the wait makes sure the stub has 30001
        // signed in before any screen uses it.
        ImManager.getInstance().init(runner.app);
        assertTrue(runner.waitFor(() -> servers.im.isSignedIn("30001"), 20000));
        return runner.start(new Intent(runner.app, MainActivity.class));
    }

    private void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_chat)).setText(text);
        screen.findViewById(R.id.view_keyboard_send_button).performClick();
    }

    private static void write(DataOutputStream out, PacketType type, ByteString data) throws Exception {
        // Each frame gets a fresh request id from System.nanoTime and a two-byte big-endian length
        // prefix, so a frame must stay under 65536 bytes.
        byte[] frame = ImResponse.newBuilder().setType(type).setRequestId(System.nanoTime()).setData(data).build().toByteArray();
        out.writeShort(frame.length);
        out.write(frame);
        out.flush();
    }

    private static ImResponse read(DataInputStream in) throws Exception {
        // Mirrors write: it reads an unsigned 16-bit length, then exactly that many bytes, and
        // blocks until they arrive or the socket timeout fires.
        byte[] frame = new byte[in.readUnsignedShort()];
        in.readFully(frame);
        return ImResponse.parseFrom(frame);
    }

    /** The next message of that kind the server relays (commands and pushes on the way are passed over); the app runs meanwhile. */
    private ChatMessage readMessage(DataInputStream in, MessageType kind) throws Exception {
        while (true) {
            // Polling available() inside waitFor keeps the app running between checks. An
            // IOException counts as no data, so a dead socket ends in a failed assert after 10
            // seconds.
            assertTrue(runner.waitFor(() -> {
                try {
                    return in.available() > 0;
                } catch (java.io.IOException e) {
                    return false;
                }
            }, 10000));
            ImResponse packet = read(in);
            // Packets of other types, and messages of another kind, are read and dropped, so the
            // loop returns the first matching message.
            if (packet.getType() == PacketType.IM_MESSAGE) {
                ChatMessage message = ChatMessage.parseFrom(packet.getData());
                if (message.getMessageType() == kind) {
                    return message;
                }
            }
        }
    }

    /** Asha signed in on the IM server as the other side. */
    private Socket signInAsha() throws Exception {
        // Gives 20001 a known session, so the token sent below is that user's session.
        servers.http.userByUid("20001").session = "asha-session";
        // The port is the part of imUrl after the colon, which requires imUrl to have the form
        // host:port with no scheme.
        Socket asha = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(servers.imUrl().split(":")[1]));
        // Reads time out after 10 seconds instead of blocking the test forever.
        asha.setSoTimeout(10000);
        write(new DataOutputStream(asha.getOutputStream()), PacketType.IM_SIGN_IN,
                Credentials.newBuilder().setUserId("20001").setToken("asha-session").build().toByteString());
        // The sign-in reply carries Credentials, and its user id must echo 20001 before the socket
        // is used.
        assertEquals("20001", Credentials.parseFrom(read(new DataInputStream(asha.getInputStream())).getData()).getUserId());
        return asha;
    }

    /** Chat with Asha opened from her home page. */
    private Activity openChat() {
        UserHomePageActivity home = (UserHomePageActivity) runner.start(new Intent(runner.app, UserHomePageActivity.class).putExtra("aid", "20001"));
        // The message button is pressed only after the home page has loaded the user's info.
        assertTrue(runner.waitFor(() -> UserHomePageActivity.getUserInfo(home) != null, 10000));
        home.findViewById(R.id.home_message).performClick();
        return runner.until(ChatActivity.class);
    }

    @Test
    public void aGiftAndAPictureSentInChatReachTheServer() throws Exception {
        // 100 gold pays for the first gift, and the drop to 90 below means that gift costs 10.
        servers.http.userByUid("30001").gold = 100;
        main();
        Activity chat = openChat();
        type(chat, "");
        chat.findViewById(R.id.view_keyboard_gift_icon).performClick();
        assertTrue(runner.waitFor(() -> AppRunner.find(chat.getWindow().getDecorView(), "Rose") != null, 10000));
        AdapterView<?> gifts = (AdapterView<?>) ((android.view.ViewGroup) chat.findViewById(R.id.gift_pager)).getChildAt(0);
        // Selects the first gift on the first page of the gift pager.
        gifts.performItemClick(gifts.getChildAt(0), 0, 0);
        chat.findViewById(R.id.gift_send).performClick();
        assertTrue(runner.waitFor(() -> servers.http.userByUid("30001").gold == 90, 10000));
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(chat.getWindow().getDecorView()).contains("90"), 10000));
        // The sent gift must also appear in the chat's own list, found by its gift name.
        assertTrue(ChatActivity.getChatList((ChatActivity) chat).stream().anyMatch(d -> d.info != null && "Rose".equals(d.info.gname)));
        // The gift's tip names the other side of the chat.
        assertTrue(runner.waitFor(() -> chat.findViewById(R.id.frame_chat_item_gift_root) != null, 10000));
        chat.findViewById(R.id.frame_chat_item_gift_root).performClick();
        assertTrue(runner.waitFor(() -> AppRunner.dialog() != null && AppRunner.visibleTexts(AppRunner.dialog()).contains("Asha"), 10000));
        AppRunner.dialog().findViewById(R.id.btn_check_in).performClick();

        File picture = new File(runner.app.getCacheDir(), "pick.png");
        // Writes a four-byte file that begins with the PNG signature bytes, to hand to the chat as
        // the picked picture.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        chat.findViewById(R.id.view_keyboard_photo_icon).performClick();
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("pick.png", Uri.fromFile(picture), picture.getPath(), 0, 4, "image/png", 0));
        // The photo icon starts the picker for a result, and the test answers that request with
        // RESULT_OK and one Photo, in the form the picker returns.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotosActivity.RESULT_PHOTOS, photos));
        assertTrue(runner.waitFor(() -> !servers.http.state.uploads.isEmpty(), 10000));
        // Exactly one stored message between the two users is expected, and it must be of the
        // IMAGE kind.
        assertTrue(runner.waitFor(() -> servers.http.state.conversation("30001", "20001").size() == 1, 10000));
        assertEquals(unnamed.ChatMessageType.Kind.IMAGE.getValue(), servers.http.state.conversation("30001", "20001").get(0).type);
    }

    @Test
    public void aVoiceMessageHeldOnTheRecordButtonReachesTheServerAndAshaOverIm() throws Exception {
        // Grants audio recording and storage write permissions before the record button is
        // pressed.
        shadowOf(runner.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main();
        Socket asha = signInAsha();
        Activity chat = openChat();
        chat.findViewById(R.id.view_keyboard_record_icon).performClick();
        MediaLayout panel = ((ChatKeyboardView) chat.findViewById(R.id.chat_keyboard)).getMediaLayout();
        assertTrue(runner.waitFor(panel::isShown, 5000));
        // The media panel's second child is the record button, which the test presses and then
        // releases.
        View button = panel.getChildAt(1);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Robolectric's recorder writes nothing: the test speaks into the file for it, for 3 seconds.
        Files.write(Paths.get(AudioPlayerHost.getInstance().getPath()), "#!AMR\n".getBytes());
        // Keeps the button down for 3 seconds of main-looper time; the server's time field and
        // Asha's duration must both report that as 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The up event comes 3000 ms after the down at 0, so the gesture itself also lasts 3
        // seconds.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(runner.waitFor(() -> servers.http.state.conversation("30001", "20001").size() == 1, 10000));
        State.Message voice = servers.http.state.conversation("30001", "20001").get(0);
        assertEquals(unnamed.ChatMessageType.Kind.VOICE.getValue(), voice.type);
        assertEquals("3", ((java.util.Map<?, ?>) voice.info).get("time"));
        // The uploads map is keyed with a leading slash, so the voice body must name a file the
        // app actually uploaded.
        assertTrue(servers.http.state.uploads.containsKey("/" + voice.body));
        // Asha's socket must receive the same voice message over IM, with the stored body as its
        // URL and a 3-second duration.
        AudioClip heard = AudioClip.parseFrom(readMessage(new DataInputStream(asha.getInputStream()), MessageType.IM_MT_VOICE).getPayload());
        assertEquals(voice.body, heard.getUrl());
        assertEquals(3, heard.getDuration());
        asha.close();
    }

    @Test
    public void aRecordPressTheScreenTakesOverIsCancelled() throws Exception {
        shadowOf(runner.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs without main(), so no IM sign-in takes place and only local recording is exercised.
        ChatActivity chat = (ChatActivity) openChat();
        chat.findViewById(R.id.view_keyboard_record_icon).performClick();
        MediaLayout panel = ((ChatKeyboardView) chat.findViewById(R.id.chat_keyboard)).getMediaLayout();
        assertTrue(runner.waitFor(panel::isShown, 5000));
        View button = panel.getChildAt(1);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        File voice = new File(AudioPlayerHost.getInstance().getPath());
        Files.write(voice.toPath(), "#!AMR\n".getBytes());
        // A cancel, as when the screen takes over the gesture, must delete the file being recorded
        // and hide the record view.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        assertFalse(voice.exists());
        assertFalse(ChatActivity.getRecordView(chat).isShown());
    }

    @Test
    public void aVideoPickedInChatReachesTheServer() throws Exception {
        main();
        Activity chat = openChat();
        File video = new File(runner.app.getCacheDir(), "pick.mp4");
        // Eight bytes that begin an MP4 ftyp box make up the picked video, and the Photo below
        // gives the same size, 8.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        chat.findViewById(R.id.view_keyboard_video_icon).performClick();
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("pick.mp4", Uri.fromFile(video), video.getPath(), 0, 8, "video/mp4", 0));
        // Answers the picker request with the single video, the same way the picture test does.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotosActivity.RESULT_PHOTOS, photos));
        assertTrue(runner.waitFor(() -> servers.http.state.conversation("30001", "20001").size() == 1, 10000));
        assertEquals(unnamed.ChatMessageType.Kind.VIDEO.getValue(), servers.http.state.conversation("30001", "20001").get(0).type);
    }

    @Test
    public void aMsgLinkOpensTheChatWithThatUser() {
        WebViewActivity page = (WebViewActivity) runner.start(new Intent(runner.app, WebViewActivity.class).putExtra("url", "about:blank"));
        WebView web = page.findViewById(R.id.wv_web);
        // Passes the page's WebViewClient a msg link for aid 20001, as if the page had navigated
        // there; the app must open the chat with that user.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/msg?aid=20001");
        ChatActivity chat = (ChatActivity) runner.until(ChatActivity.class);
        assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(chat.getWindow().getDecorView()).contains("Asha"), 10000));
    }

    @Test
    public void reportAndBlockFromChatReachTheServer() {
        main();
        Activity chat = openChat();
        // The more menu is used only after the chat has loaded 20001's info.
        assertTrue(runner.waitFor(() -> ChatActivity.getUserInfo((ChatActivity) chat) != null, 10000));
        chat.findViewById(R.id.chat_more).performClick();
        assertTrue(runner.waitFor(() -> AppRunner.dialog() != null, 5000));
        AppRunner.dialog().findViewById(R.id.home_repord).performClick();
        // The report option must create exactly one report on the server.
        assertTrue(runner.waitFor(() -> servers.http.state.reports.size() == 1, 10000));
        chat.findViewById(R.id.chat_more).performClick();
        assertTrue(runner.waitFor(() -> AppRunner.dialog() != null, 5000));
        // With the menu opened again, the block option must add 20001 to 30001's blocked set.
        AppRunner.dialog().findViewById(R.id.home_blocked).performClick();
        assertTrue(runner.waitFor(() -> servers.http.userByUid("30001").blocked.contains("20001"), 10000));
    }

    @Test
    public void olderHistoryLoadsAndAMessageIsDeleted() throws Exception {
        // Stores 21 texts, old 0 through old 20, one more than the first page of 20 expected
        // below.
        for (int i = 0; i <= 20; i++) {
            servers.http.state.addMessage("20001", "30001", "old " + i, 1, null, false);
        }
        main();
        ChatActivity chat = (ChatActivity) openChat();
        // The first load must show 20 of the 21, leaving one older text for the pull.
        assertTrue(runner.waitFor(() -> ChatActivity.getChatList(chat).size() == 20, 10000));
        // Two texts sent now shift the older page by two rows already shown.
        type(chat, "Hi 1");
        type(chat, "Hi 2");
        assertTrue(runner.waitFor(() -> servers.http.state.conversation("30001", "20001").size() == 23, 10000));
        // A pull at the top loads the older page above, without the rows already shown.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(ChatActivity.getInputBar(chat).getSwipeRefreshLayout())).onRefresh();
        // 20 shown + 2 sent + the 1 text left on the server = 23, with old 0 at the top; a larger
        // count would mean shifted rows came back a second time.
        assertTrue(runner.waitFor(() -> ChatActivity.getChatList(chat).size() == 23, 10000));
        assertEquals("old 0", ChatActivity.getChatList(chat).get(0).msg);

        RecyclerView list = ChatActivity.getInputBar(chat).getChatRecyclerView();
        // The last laid-out row is deleted through its long-press popup, and its text is captured
        // first so it can be looked for on both sides afterwards.
        View row = list.getChildAt(list.getChildCount() - 1);
        String text = ((TextView) row.findViewById(R.id.txt_chat_item_content)).getText().toString();
        row.findViewById(R.id.txt_chat_item_content).performLongClick();
        View popup = shadowOf(runner.app).getLatestPopupWindow().getContentView();
        AppRunner.find(popup, chat.getString(R.string.delete)).performClick();
        // Deletion must remove the text from the server's conversation and from the chat's own
        // list.
        assertTrue(runner.waitFor(() -> servers.http.state.conversation("30001", "20001").stream().noneMatch(m -> m.body.equals(text)), 10000));
        assertTrue(ChatActivity.getChatList(chat).stream().noneMatch(d -> text.equals(d.msg)));
    }

    @Test
    public void chatTextGoesBothWaysOverIm() throws Exception {
        main();
        // try-with-resources closes Asha's socket even when an assertion fails.
        try (Socket asha = signInAsha()) {
            DataOutputStream out = new DataOutputStream(asha.getOutputStream());
            DataInputStream in = new DataInputStream(asha.getInputStream());

            UserHomePageActivity home = (UserHomePageActivity) runner.start(new Intent(runner.app, UserHomePageActivity.class).putExtra("aid", "20001"));
            assertTrue(runner.waitFor(() -> UserHomePageActivity.getUserInfo(home) != null, 10000));
            home.findViewById(R.id.home_message).performClick();
            Activity chat = runner.until(ChatActivity.class);
            type(chat, "Hi Asha");
            ChatMessage sent = readMessage(in, MessageType.IM_MT_TEXT);
            // The sender's nickname field carries the uid, here 30001, and the relayed text must
            // be exactly what was typed.
            assertEquals("30001", sent.getSender().getNickname());
            assertEquals("Hi Asha", ChatTextMessage.parseFrom(sent.getPayload()).getText());
            assertEquals("Hi Asha", servers.http.state.conversation("30001", "20001").get(0).body);
            // The relayed textString must equal the mid the HTTP stub gave the stored text, which
            // ties the IM copy to the stored copy.
            assertEquals(servers.http.state.conversation("30001", "20001").get(0).mid, sent.getTextString());

            // Asha's reply uses sender uid 20001 with Asha in the address field, text2 set to the
            // receiver 30001, message id m1, and a timestamp in seconds.
            ChatMessage answer = ChatMessage.newBuilder().setSender(ChatInfo.newBuilder().setNickname("20001").setAddress("Asha"))
                    .setText2("30001").setTextString("m1").setMessageType(MessageType.IM_MT_TEXT).setTimestamp2(System.currentTimeMillis() / 1000)
                    .setPayload(ChatTextMessage.newBuilder().setText("Hello Sam").build().toByteString()).build();
            write(out, PacketType.IM_MESSAGE, answer.toByteString());
            assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(chat.getWindow().getDecorView()).contains("Hello Sam"), 10000));

            // The quick-reply panel opens once the server's replies arrive; a tap puts a text reply in the box to send.
            assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(chat.getWindow().getDecorView()).contains("/Hi, how are you?"), 10000));
            // Tapping the reply fills the input, and the send click relays it without the leading
            // slash.
            AppRunner.find(chat.getWindow().getDecorView(), "/Hi, how are you?").performClick();
            chat.findViewById(R.id.view_keyboard_send_button).performClick();
            assertEquals("Hi, how are you?", ChatTextMessage.parseFrom(readMessage(in, MessageType.IM_MT_TEXT).getPayload()).getText());

            // A finger on the Translate link, scrolled into sight, brings the translation, marked with the target language, under the text.
            View window = chat.getWindow().getDecorView();
            RecyclerView list = ChatActivity.getInputBar((ChatActivity) chat).getChatRecyclerView();
            int[] at = new int[2];
            int[] top = new int[2];
            View link = AppRunner.find(window, "Translate");
            link.getLocationInWindow(at);
            list.getLocationInWindow(top);
            // Scrolls by the distance the link's bottom lies past the list's bottom edge, so the
            // link ends just inside the list. For example, with the list top at 100, a height of
            // 800, and the link at 1000 with a height of 40, the scroll is 1000 + 40 - 100 - 800 =
            // 140 pixels.
            list.scrollBy(0, at[1] + link.getHeight() - top[1] - list.getHeight()); // to the list's bottom edge, above the quick replies
            AppRunner.idle();
            // Reads the link's position again, since the scroll and layout have moved it.
            link.getLocationInWindow(at);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Touches go through the decor view at the link's centre, so the view's own hit
                // testing has to deliver them to the link.
                window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + link.getWidth() / 2f, at[1] + link.getHeight() / 2f, 0));
            }
            assertTrue(runner.waitFor(() -> AppRunner.visibleTexts(window).contains("[en] Hello Sam"), 10000));
            View group = IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt)
                    .filter(row -> AppRunner.visibleTexts(row).contains("[en] Hello Sam")).findFirst().get();
            View translation = group.findViewById(R.id.translate_text);
            View text = group.findViewById(R.id.txt_chat_item_content);
            int[] shown = new int[2];
            translation.getLocationInWindow(shown);
            text.getLocationInWindow(at);
            // The translation's top must be at or below the text's bottom, which places it under
            // the text.
            assertTrue(shown[1] >= at[1] + text.getHeight());

            // A later text, bound into the translated row's view as the list reuses it, offers its own translation.
            write(out, PacketType.IM_MESSAGE, answer.toBuilder().setTextString("m2")
                    .setPayload(ChatTextMessage.newBuilder().setText("Bye Sam").build().toByteString()).build().toByteString());
            // The second packet reuses the answer with a new message id, m2, so it counts as a
            // separate message, and it must reach the chat's list.
            assertTrue(runner.waitFor(() -> ChatActivity.getChatList((ChatActivity) chat).stream().anyMatch(d -> "Bye Sam".equals(d.msg)), 10000));
            RecyclerView.ViewHolder reused = list.getChildViewHolder(group);
            // Binding the translated row's holder to the last position imitates the list reusing
            // that view for the newer text.
            list.getAdapter().bindViewHolder(reused, ChatActivity.getChatList((ChatActivity) chat).size() - 1);
            assertEquals("Bye Sam", ((TextView) reused.itemView.findViewById(R.id.txt_chat_item_content)).getText().toString());
            // The reused view must show the new text with its own Translate link and none of the
            // old translation.
            assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.click_to_translate).getVisibility());
            assertEquals(View.GONE, reused.itemView.findViewById(R.id.translate_text).getVisibility());
        }
    }
}
