/*
 * Abstract holder of a session id, user info and room info; create builds the MatchSessionImpl
 * implementation.
 */
package unnamed;

public abstract class MatchSession {

    public static MatchSession create(long id, TransportContext userInfo, RequestMetadata roomInfo) {
        return new MatchSessionImpl(id, userInfo, roomInfo);
    }

    public abstract long getId();

    public abstract TransportContext getUserInfo();

    public abstract RequestMetadata getRoomInfo();

}
