/*
 * Click handler for the camera reverse button of VideoRecordActivity. It flips the activity's
 * counting-down flag, logs an analytics event picked by the flag's new value, sets the button
 * image, then asks the GL camera view to switch cameras.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;
import android.widget.ImageView;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;
import com.obnotro.seemeandroid.R;

public final class CameraSwitchClickHandler extends Lambda implements Function1 {
    public final VideoRecordActivity this$0;

    public CameraSwitchClickHandler(VideoRecordActivity videoRecordActivity) {
        super(1);
        this.this$0 = videoRecordActivity;
    }

    /**
     * Kotlin Function1 bridge: casts the argument to View, runs the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        VideoRecordActivity videoRecordActivity = this.this$0;
        // The flag is toggled before it is read, so the branch below sees the new value; e.g.
        // false becomes true and logs "click_to_back_camera".
        VideoRecordActivity.setCountingDown(videoRecordActivity, !VideoRecordActivity.isCountingDown(videoRecordActivity));
        if (VideoRecordActivity.isCountingDown(this.this$0)) {
            AnalyticsTracker.getInstance().trackEvent("click_to_back_camera");
            ViewUtils.setImageResource((ImageView) this.this$0.findViewById(R.id.cameraReverseBtn), R.mipmap.video_preview);
        } else {
            AnalyticsTracker.getInstance().trackEvent("click_to_front_camera");
            ViewUtils.setImageResource((ImageView) this.this$0.findViewById(R.id.cameraReverseBtn), R.mipmap.video_preview);
        }
        // The camera switch runs after the flag and icon are updated, whichever branch ran.
        VideoRecordActivity.getGlCameraView(this.this$0).switchCamera();
    }
}
