/*
 * Holds an id plus two required parts, and checks those parts when it is built.
 */
package unnamed;

/**
 * Value implementation of MatchSession: a stored event with its id and transport context.
 */
public final class MatchSessionImpl extends MatchSession {
    public final long id;
    public final TransportContext userInfo;
    public final RequestMetadata roomInfo;

    public MatchSessionImpl(long id, TransportContext userInfo, RequestMetadata roomInfo) {
        this.id = id;
        // Building with a null userInfo or roomInfo throws NullPointerException at once, so the
        // getters never return null. The id may be any long.
        if (userInfo == null) {
            throw new NullPointerException("Null userInfo");
        }
        this.userInfo = userInfo;
        if (roomInfo == null) {
            throw new NullPointerException("Null roomInfo");
        }
        this.roomInfo = roomInfo;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public TransportContext getUserInfo() {
        return this.userInfo;
    }

    @Override
    public RequestMetadata getRoomInfo() {
        return this.roomInfo;
    }
}
