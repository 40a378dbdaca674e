/*
 * A one-argument Kotlin function used as a click handler: it ignores the view it is given beyond
 * the null check and calls PhotoActivity.callPayClick on the stored activity.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.photo.PhotoActivity;

public final class PayClickListener extends Lambda implements Function1 {
    public final PhotoActivity activity;

    public PayClickListener(PhotoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Throws if the view passed in is null.
        IntrinsicsKt.checkParameterNotNull((View) o, "it");
        PhotoActivity.callPayClick(activity);
        return Unit.INSTANCE;
    }
}
