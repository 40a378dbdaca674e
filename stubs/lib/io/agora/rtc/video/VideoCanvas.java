// Stand-in for Agora RTC SDK 3.x (io.agora.rtc:full-sdk; its native engine cannot load here): only the members this app calls. No media flows.
package io.agora.rtc.video;

import android.view.View;

/**
 * The view one user's video is drawn into.
 */
public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
