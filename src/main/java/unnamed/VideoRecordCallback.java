/*
 * Kotlin one-argument function that resets the record activity's state for any result resource it
 * receives. invoke casts its argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

public final class VideoRecordCallback extends Lambda implements Function1 {
    public VideoRecordCallback(VideoRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onResultReceived(Resource<Payload> it) {
        // The resource itself is never inspected.
        this.activity.resetState();
    }

    @Override
    public Object invoke(Object p1) {
        onResultReceived((Resource<Payload>) p1);
        return Unit.INSTANCE;
    }

    public final VideoRecordActivity activity;
}
