/*
 * A Kotlin one-argument click lambda that ignores its view argument and opens the vlog
 * instructions dialog through DialogFactory, with its recording activity as host.
 */
package unnamed;

import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The info button: shows how to record the video.
 */
public final class InfoClickListener extends Lambda implements Function1 {
    public final VideoRecordActivity activity;

    public InfoClickListener(VideoRecordActivity activity) {
        // Arity 1, for the clicked view.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        DialogFactory.showVlogInstructionsDialog(this.activity);
        return Unit.INSTANCE;
    }
}
