/*
 * Connects to the stub IM server as a second user over a loopback socket and signs in with a
 * credentials frame. A daemon thread then reads frames, keeps only IM_MESSAGE packets whose chat
 * message is a command, and appends the decoded command to the shared commands list. send wraps a
 * command in a chat message and writes it with the same framing. next hands predicates to the
 * AppRunner until a command of the wanted code is in that list, then takes it out.
 */
package com.obnotro.seeme;

import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubimserver.StubServers;
import unnamed.ImChatProto;
import unnamed.ImChatProto.ChatMessage;
import unnamed.ImChatProto.ImCommand;
import unnamed.ImChatProto.ImCommandMessage;
import unnamed.ImChatProto.ImResponse;
import unnamed.ImChatProto.PacketType;

/** The other side of a call or match: a plain socket speaking the IM frames; a thread collects the commands it gets. */
public final class ImPeer {
    /**
     * Public so teardown can close it; closing makes the reader's blocked read throw, which ends
     * the thread through the empty catch.
     */
    public final Socket socket;
    final DataOutputStream out;
    final AppRunner runner;
    final String uid;
    /**
     * The reader thread adds while next iterates and removes on the test thread; copy-on-write
     * iteration works on a snapshot, so neither side sees a ConcurrentModificationException.
     */
    public final List<ImCommandMessage> commands = new CopyOnWriteArrayList<>();

    public ImPeer(StubServers servers, AppRunner runner, String uid, String session) throws Exception {
        this.uid = uid;
        this.runner = runner;
        // Only the part after the first colon of imUrl is used, as the port: "host:5222" gives
        // 5222. The host part is ignored and the loopback address is always used.
        socket = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(servers.imUrl().split(":")[1]));
        DataInputStream in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        // Sign-in is written before the reader starts, so it is the first frame the server gets on
        // this socket.
        write(ImResponse.newBuilder().setType(PacketType.IM_SIGN_IN).setData(ImChatProto.Credentials.newBuilder()
                .setUserId(uid).setToken(session).build().toByteString()).build());
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    // A frame is a two-byte big-endian unsigned length, then that many bytes of
                    // protobuf: the prefix 0x00 0x2A reads the next 42 bytes.
                    byte[] frame = new byte[in.readUnsignedShort()];
                    in.readFully(frame);
                    ImResponse packet = ImResponse.parseFrom(frame);
                    // Other packet types and non-command chat messages are read in full and
                    // dropped, which keeps the stream aligned on frame boundaries.
                    if (packet.getType() == PacketType.IM_MESSAGE) {
                        ChatMessage message = ChatMessage.parseFrom(packet.getData());
                        if (message.getMessageType() == ImChatProto.MessageType.IM_MT_COMMAND) {
                            commands.add(ImCommandMessage.parseFrom(message.getPayload()));
                        }
                    }
                }
            } catch (Exception closed) {
            }
        });
        // A daemon thread blocked on an open socket does not keep the JVM running after the tests
        // end.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * The length prefix holds 0 to 65535, so a packet must fit in that range for the reader on the
     * other side to frame it.
     */
    private void write(ImResponse packet) throws Exception {
        byte[] bytes = packet.toByteArray();
        // Locking on out keeps one frame's prefix, body and flush together when sends come from
        // more than one thread.
        synchronized (out) {
            out.writeShort(bytes.length);
            out.write(bytes);
            out.flush();
        }
    }

    /** Sends a command of the scene to the user to (the app addresses them the same way). */
    public void send(String to, ImChatProto.CommandSceneType scene, ImCommand code, com.google.protobuf.ByteString payload) throws Exception {
        ImCommandMessage command = ImCommandMessage.newBuilder().setCommandCode(code).setScene(scene).setPayload(payload).build();
        // The sender nickname carries this peer's uid and text2 carries the recipient's uid.
        // CommandScene_MATCH maps to the match scene and every other command scene maps to the
        // chat scene.
        write(ImResponse.newBuilder().setType(PacketType.IM_MESSAGE).setData(ChatMessage.newBuilder()
                .setSender(ImChatProto.ChatInfo.newBuilder().setNickname(uid)).setText2(to)
                .setMessageType(ImChatProto.MessageType.IM_MT_COMMAND).setSceneType(scene == ImChatProto.CommandSceneType.CommandScene_MATCH ? ImChatProto.SceneType.IM_MATCH_SCENE : ImChatProto.SceneType.IM_CHAT_SCENE)
                .setPayload(command.toByteString()).build().toByteString()).build());
    }

    /** Runs the app until a command with the given code has come. */
    public ImCommandMessage next(ImCommand code) {
        // A one-element array lets the lambda hand the matching command back out.
        ImCommandMessage[] found = {null};
        // If no command with that code arrives within the 20000 limit, the assertion fails with
        // "no" followed by the code.
        assertTrue("no " + code, runner.waitFor(() -> {
            for (ImCommandMessage command : commands) {
                if (command.getCommandCode() == code) {
                    // The command is removed so that a later next for the same code waits for a
                    // new arrival instead of returning this one again.
                    commands.remove(command);
                    found[0] = command;
                    return true;
                }
            }
            return false;
        }, 20000));
        return found[0];
    }
}
