/*
 * A one-argument Kotlin function for click callbacks. Given a View, it logs a start-recording
 * analytics event, then starts video recording on the held activity, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

public final class StartRecordClickHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument to View, so any other argument type throws
        // ClassCastException.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Analytics.getInstance().logEvent("click_to_start_video_record");
        VideoRecordActivity.startVideoRecord(this.activity);
    }

    public final VideoRecordActivity activity;

    public StartRecordClickHandler(VideoRecordActivity videoRecordActivity) {
        super(1);
        this.activity = videoRecordActivity;
    }
}
