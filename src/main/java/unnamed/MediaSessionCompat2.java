/*
 * Helpers for API 21 and later that take framework media-session objects typed as Object: one
 * verifies a session token's type, and QueueItemHelper casts to read a queue item's description
 * and id.
 */
package unnamed;

import android.media.session.MediaSession;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class MediaSessionCompat2 {

    public static Object validateToken(Object token) {
        if (token instanceof android.media.session.MediaSession.Token) {
            return token;
        }
        // A null token also fails the instanceof test and ends up here.
        throw new IllegalArgumentException("token is not a valid MediaSession.Token " + "object");
    }

    public static class QueueItemHelper {

        /**
         * Any item that is not a MediaSession.QueueItem makes the cast throw ClassCastException.
         */
        public static Object getDescription(Object item) {
            return ((MediaSession.QueueItem)item).getDescription();
        }

        public static long getQueueId(Object item) {
            return ((MediaSession.QueueItem)item).getQueueId();
        }
    }
}
