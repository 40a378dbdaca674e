/*
 * Runs the app's IM client against the stub servers end to end. The test signs the app in as
 * host-asha and waits until the IM stub sees uid 20001 online. It then opens a raw socket as user
 * 20002 and checks that a chat message the app sends is relayed to it. Last, a coin change pushed
 * by the stub must reach this test as a GoldNotification on the EventBus.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.model.IMMsgModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import com.obnotro.seeme.HostRunner;
import org.junit.runner.RunWith;


import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.Socket;

import stubimserver.StubServers;
import unnamed.ImChatProto.ChatMessage;
import unnamed.ImChatProto.Credentials;
import unnamed.ImChatProto.ImResponse;
import unnamed.ImChatProto.PacketType;

@RunWith(HostRunner.class)
public class ImManagerTest {
    private final AppRunner runner = new AppRunner();
    private final StubServers servers = new StubServers();
    /**
     * Filled by onGold when the app posts the coin change; it stays null until then, which is what
     * the final wait polls.
     */
    private GoldNotification gold;

    @After
    public void stop() {
        // Logging out first lets the app drop its IM connection before the servers it talks to go
        // away.
        ImManager.getInstance().logout();
        EventBus.getDefault().unregister(this);
        servers.stop();
    }

    @Subscribe
    public void onGold(GoldNotification event) {
        gold = event;
    }

    /** The other side of the chat: a plain socket speaking the IM frames. */
    private static ImResponse read(DataInputStream in) throws Exception {
        byte[] frame = new byte[in.readUnsignedShort()];
        in.readFully(frame);
        return ImResponse.parseFrom(frame);
    }

    @Test
    public void signsInRelaysAChatMessageAndActsOnAPushedCommand() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        servers.start();
        servers.pointApp(runner.app);
        // The stub's IM sign-in accepts a uid only when the token equals that user's non-empty
        // HTTP session, so the raw socket needs this set.
        servers.http.userByUid("20002").session = "maya-session";
        runner.signIn("host-asha");
        EventBus.getDefault().register(this);

        ImManager.getInstance().init(runner.app);
        assertTrue(runner.waitFor(() -> servers.im.isSignedIn("20001"), 15000));

        try (Socket maya = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(servers.imUrl().split(":")[1]))) {
            // A read that gets no frame fails after 10 s instead of hanging the test.
            maya.setSoTimeout(10000);
            DataOutputStream out = new DataOutputStream(maya.getOutputStream());
            byte[] signIn = ImResponse.newBuilder().setType(PacketType.IM_SIGN_IN).setRequestId(1)
                    .setData(Credentials.newBuilder().setUserId("20002").setToken("maya-session").build().toByteString())
                    .build().toByteArray();
            // A 2-byte big-endian length, then the bytes: the framing the stub decodes.
            out.writeShort(signIn.length);
            out.write(signIn);
            out.flush();
            DataInputStream in = new DataInputStream(maya.getInputStream());
            // The stub echoes the credentials, keeping the user id only when the session was
            // accepted.
            assertEquals("20002", Credentials.parseFrom(read(in).getData()).getUserId());

            IMMsgModel model = new IMMsgModel();
            model.toUid = "20002";
            model.msgBody = "Hello Maya";
            ImManager.getInstance().sendChatMessage(model, 1);
            ImResponse received = read(in);
            assertEquals(PacketType.IM_MESSAGE, received.getType());
            ChatMessage message = ChatMessage.parseFrom(received.getData());
            // In pushed messages the nickname holds the sender's uid, not a display name.
            assertEquals("20001", message.getSender().getNickname());
            assertEquals("Hello Maya", ImChatProto.ChatTextMessage.parseFrom(message.getPayload()).getText());
        }

        // Sets gold 480 with a change of -20, which the app should report as gold and changeGold.
        servers.im.pushCoinChange("20001", 480, -20);
        assertTrue(runner.waitFor(() -> gold != null, 10000));
        assertEquals(480, gold.gold);
        assertEquals(-20, gold.changeGold);
    }
}
