/*
 * Static map from packet type to handler. register replaces any earlier handler for the same type,
 * and lookup returns null for a type that was never registered.
 */
package unnamed;

import java.util.HashMap;

public class HandlerRegistry {
    public static final HashMap<ImChatProto.PacketType, PacketHandler> handlers = new HashMap<>();

    public static void register(ImChatProto.PacketType type, PacketHandler h) {
        handlers.put(type, h);
    }

    public static PacketHandler lookup(ImChatProto.PacketType type) {
        return handlers.get(type);
    }
}
