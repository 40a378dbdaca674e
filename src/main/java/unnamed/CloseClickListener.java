package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The close button: the pop-up goes away.
 */
public final class CloseClickListener extends Lambda implements Function1 {
    public final Activity activity;

    public CloseClickListener(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        IntrinsicsKt.checkParameterNotNull((View) view, "it");
        activity.finish();
        return Unit.INSTANCE;
    }
}
