package unnamed;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Again": drops the recorded video and lets the user record a new one.
 */
public final class RestartClickListener extends Lambda implements Function1 {
    public final VideoRecordActivity activity;

    public RestartClickListener(VideoRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        Analytics.getInstance().logEvent("click_to_restart_video_record");
        this.activity.restartRecord();
        return Unit.INSTANCE;
    }
}
