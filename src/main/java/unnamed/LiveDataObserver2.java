/*
 * Kotlin one-argument lambda that ignores its argument, calls onCountDownFinished on the
 * VideoRecordActivity it holds, and returns Unit.
 */
package unnamed;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The upload succeeded: the recorder shows the success dialog.
 */
public final class LiveDataObserver2 extends Lambda implements Function1 {
    public final VideoRecordActivity activity;

    public LiveDataObserver2(VideoRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        this.activity.onCountDownFinished();
        return Unit.INSTANCE;
    }
}
