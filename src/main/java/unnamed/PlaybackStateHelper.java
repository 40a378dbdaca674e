/*
 * Returns the extras of an object the caller must pass as a PlaybackState; any other type throws
 * ClassCastException.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

@RequiresApi(22)
public class PlaybackStateHelper {
    public static Bundle getExtras3(Object playbackState) {
        return ((PlaybackState) playbackState).getExtras();
    }
}
