/*
 * One-argument Kotlin function bound to a VideoPlayActivity that handles a successful follow by
 * logging an analytics event and marking the activity's current video response as followed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.VideoResponse;
import com.obnotro.seeme.mvvm.home.VideoPlayActivity;

public final class VideoFollowCallback extends Lambda implements Function1 {
    public final VideoPlayActivity activity;

    public final void onFollowSuccess(Payload it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        Analytics.getInstance().trackEvent("video_play_follow_succeed");
        VideoResponse response = VideoPlayActivity.getVideoResponse(this.activity);
        // With no response loaded, only the event is logged.
        if (response != null)
            response.isFollowed = true;

    }

    @Override
    public Object invoke(Object value) {
        // Casts to Payload, so an argument of any other type throws ClassCastException; the result
        // is always Unit.
        this.onFollowSuccess((Payload) value);
        return Unit.INSTANCE;
    }

    public VideoFollowCallback(VideoPlayActivity activity) {
        super(1);
        this.activity = activity;
    }

}
