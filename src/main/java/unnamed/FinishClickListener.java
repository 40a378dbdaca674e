/*
 * A one-argument Kotlin function for the record screen's done button; each invocation logs an
 * analytics event and then asks the activity to upload its recorded video.
 */
package unnamed;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Done": uploads the recorded video.
 */
public final class FinishClickListener extends Lambda implements Function1 {
    public final VideoRecordActivity activity;

    public FinishClickListener(VideoRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        Analytics.getInstance().logEvent("click_to_finish_video_record");
        this.activity.uploadRecordedVideo();
        return Unit.INSTANCE;
    }
}
