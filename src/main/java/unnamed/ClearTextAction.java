/*
 * A Kotlin function object that clears a fixed EditText whenever it is invoked with a View. The
 * generic invoke casts its argument to View, delegates to the typed overload and returns Unit, as
 * Kotlin callers expect.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;
import android.widget.EditText;

public final class ClearTextAction extends Lambda implements Function1 {
    public final EditText editText;

    public ClearTextAction(EditText editText) {
        super(1);
        this.editText = editText;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        EditText text = editText;
        // A null EditText makes the call do nothing, while the View argument itself must be
        // non-null.
        if (text != null) {
            text.setText("");
        }
    }
}
