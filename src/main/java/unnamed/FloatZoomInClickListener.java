/*
 * Looks up the room view's presenter on each click; with none, the tap does nothing and no event
 * is logged, otherwise the zoom-in event is logged before the presenter's zoomIn runs with the
 * stored context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The full-screen button of the floating call window: the call screen opens again.
 */
public class FloatZoomInClickListener implements View.OnClickListener {
    public final FloatRoomView roomView;
    public final Context context;

    public FloatZoomInClickListener(FloatRoomView roomView, Context context) {
        this.roomView = roomView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        LiveRoomView presenter = FloatRoomView.getPresenter(roomView);
        if (presenter != null) {
            Analytics.getInstance().logEvent("video_chat_click_zoom_in");
            presenter.zoomIn(context, true);
        }
    }
}
