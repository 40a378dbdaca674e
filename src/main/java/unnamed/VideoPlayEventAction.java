/*
 * Kotlin function object that ignores its Payload and asks VideoPlayActivity to refresh its video
 * state whenever it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.home.VideoPlayActivity;

public final class VideoPlayEventAction extends Lambda implements Function1 {
    public final VideoPlayActivity activity;

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument and returns Unit, as Kotlin's Function1 requires.
        this.onVideoPlayed((Payload) p1);
        return Unit.INSTANCE;
    }

    public final void onVideoPlayed(Payload it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        VideoPlayActivity.refreshVideoState(this.activity);
    }

    public VideoPlayEventAction(VideoPlayActivity $receiver) {
        super(1);
        this.activity = $receiver;
    }
}
