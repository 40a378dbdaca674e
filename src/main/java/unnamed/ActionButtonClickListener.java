package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.WhichButton;

/**
 * Click listener for a single dialog action button. On click it converts the button's index to a
 * WhichButton and reports that button to the dialog that owns the button layout.
 */
public final class ActionButtonClickListener implements View.OnClickListener {
    public final DialogButton $this_click;
    public final DialogActionButtonLayout this$0;

    public ActionButtonClickListener(DialogActionButtonLayout dialogActionButtonLayout, DialogButton dialogButton) {
        this.this$0 = dialogActionButtonLayout;
        this.$this_click = dialogButton;
    }

    @Override
    public final void onClick(View view) {
        // The index goes through WhichButton.Companion.fromIndex, so it must be a value that
        // method accepts.
        this.this$0.getDialog().onActionButtonClicked$core(WhichButton.Companion.fromIndex(this.$this_click.getIndex()));
    }
}
