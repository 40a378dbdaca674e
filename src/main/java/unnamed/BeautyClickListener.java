/*
 * Kotlin one-argument callback that ignores its argument, calls toggleBeauty on the held activity
 * and returns Unit.
 */
package unnamed;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The beauty button: switches the beauty filter.
 */
public final class BeautyClickListener extends Lambda implements Function1 {
    public final VideoRecordActivity activity;

    public BeautyClickListener(VideoRecordActivity activity) {
        // Arity 1, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        this.activity.toggleBeauty();
        return Unit.INSTANCE;
    }
}
