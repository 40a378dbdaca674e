/*
 * Click handler of the rating screen's close button: logs "click_comments_close", then dismisses
 * the CommentsDialog.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.home.comments.CommentsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Close button of the rating screen: leaves without rating.
 */
public final class CloseClickListener2 extends Lambda implements Function1 {
    public final CommentsDialog dialog;

    public CloseClickListener2(CommentsDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        // Function1's generic invoke receives an Object, so it is cast to View and handed to the
        // typed overload.
        invoke((View) value);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Analytics.getInstance().logEvent("click_comments_close");
        dialog.onDismiss();
    }
}
