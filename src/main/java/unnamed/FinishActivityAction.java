/*
 * Kotlin one-argument lambda that, given the clicked view, finishes the photo activity after its
 * shared-element exit transition through ActivityCompat.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.obnotro.seeme.mvvm.photo.PhotoActivity;

public final class FinishActivityAction extends Lambda implements Function1 {
    public final PhotoActivity activity;

    @Override
    public Object invoke(Object o1) {
        // The generic entry casts its argument to View, so any other type throws
        // ClassCastException; Unit is returned as Function1 expects.
        this.invoke((View) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        ActivityCompat.finishAfterTransition(this.activity);
    }

    public FinishActivityAction(PhotoActivity activity) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument.
        super(1);
        this.activity = activity;
    }
}
