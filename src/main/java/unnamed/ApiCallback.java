package unnamed;

import com.obnotro.seeme.mvvm.home.comments.CommentsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A failed rating submission: its message is shown and the screen stays open to try again.
 */
public final class ApiCallback extends Lambda implements Function1 {
    public final CommentsDialog dialog;

    public ApiCallback(CommentsDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object resource) {
        dialog.onError((Resource) resource);
        return Unit.INSTANCE;
    }
}
