package unnamed;

import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.photo.PhotoActivity;

/**
 * The close button leaves the photo screen the same way as back does.
 */
public final class CloseClickListener extends Lambda implements Function1 {
    public final PhotoActivity activity;

    public CloseClickListener(PhotoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        IntrinsicsKt.checkParameterNotNull((View) o, "it");
        ActivityCompat.finishAfterTransition(activity);
        return Unit.INSTANCE;
    }
}
