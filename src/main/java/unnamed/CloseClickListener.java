package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A close button: leaves its screen the same way as back does (the recorder, the review dialog,
 * the photo screen).
 */
public final class CloseClickListener extends Lambda implements Function1 {
    public final Activity activity;

    public CloseClickListener(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        ActivityCompat.finishAfterTransition(this.activity);
        return Unit.INSTANCE;
    }
}
