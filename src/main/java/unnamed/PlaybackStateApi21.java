/*
 * Static helpers that cast an untyped Object to the platform PlaybackState or
 * PlaybackState.CustomAction and return one property. Callers can then hold these API 21 types as
 * plain Object. Each cast throws ClassCastException for any other type, and each call throws
 * NullPointerException on null. @RequiresApi(21) means callers must be on API 21 or later.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(21)
public class PlaybackStateApi21 {

    public static int getState(Object obj) {
        return ((PlaybackState)obj).getState();
    }

    public static long getPosition(Object obj) {
        return ((PlaybackState)obj).getPosition();
    }

    public static long getBufferedPosition(Object obj) {
        return ((PlaybackState)obj).getBufferedPosition();
    }

    public static long getActions(Object obj) {
        return ((PlaybackState)obj).getActions();
    }

    public static List<Object> getCustomActions(Object obj) {
        // The double cast turns List<PlaybackState.CustomAction> into List<Object> without
        // building a new list. Its elements are still CustomAction objects and can be passed to
        // CustomActionApi21.
        return (List)(List) ((PlaybackState)obj).getCustomActions();
    }

    public static long getActiveQueueItemId(Object obj) {
        return ((PlaybackState)obj).getActiveQueueItemId();
    }

    public static long getLastPositionUpdateTime(Object obj) {
        return ((PlaybackState)obj).getLastPositionUpdateTime();
    }

    public static float getPlaybackSpeed(Object obj) {
        return ((PlaybackState)obj).getPlaybackSpeed();
    }

    public static CharSequence getErrorMessage(Object obj) {
        return ((PlaybackState)obj).getErrorMessage();
    }

    /**
     * Uses the same cast-and-read pattern for the entries returned by getCustomActions.
     */
    public static final class CustomActionApi21 {

        public static String getAction(Object action) {
            return ((PlaybackState.CustomAction)action).getAction();
        }

        public static int getIcon(Object action) {
            return ((PlaybackState.CustomAction)action).getIcon();
        }

        /**
         * Returns the platform's Bundle, possibly null, unchanged.
         */
        public static Bundle getExtras(Object action) {
            return ((PlaybackState.CustomAction)action).getExtras();
        }

        public static CharSequence getName(Object action) {
            return ((PlaybackState.CustomAction)action).getName();
        }

    }

}
