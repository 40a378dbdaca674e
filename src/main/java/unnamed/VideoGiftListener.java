/*
 * Forwards gift-action callbacks to the VideoGiftView's own ActionListener, which is looked up on
 * each call; when none is set, the event is only logged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.obnotro.seeme.widgets.VideoGiftView;

public final class VideoGiftListener implements GiftActionListener {
    public final VideoGiftView view;

    public VideoGiftListener(VideoGiftView videoGiftView) {
        this.view = videoGiftView;
    }

    @Override
    public void onActionEnd() {
        // Logs before forwarding the end event, whereas onActionStart logs after forwarding.
        Log.i("VideoGiftView", "endAction");
        VideoGiftView.ActionListener listener = VideoGiftView.getActionListener(this.view);
        if (listener != null) {
            listener.onActionEnd();
        }
    }

    @Override
    public void onActionStart() {
        VideoGiftView.ActionListener listener = VideoGiftView.getActionListener(this.view);
        if (listener != null) {
            listener.onActionStart();
        }
        Log.i("VideoGiftView", "startAction");
    }

    @Override
    public void onVideoSizeChanged(int i, int i2, OrientationSource scaleType) {
        // The size values are ignored; only a null scaleType is rejected.
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Log.i("VideoGiftView", "onVideoSizeChanged");
    }
}
