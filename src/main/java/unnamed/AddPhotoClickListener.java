/*
 * Wraps a quick reply activity in a Kotlin one-argument function. Invoking it ignores its
 * argument, asks the activity to open its picture selector and returns Unit.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The add-picture button of the quick reply screen opens the picture picker.
 */
public final class AddPhotoClickListener extends Lambda implements Function1 {
    public final QuickReplyActivity activity;

    public AddPhotoClickListener(QuickReplyActivity activity) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        QuickReplyActivity.accessOpenPictureSelector(activity);
        return Unit.INSTANCE;
    }
}
