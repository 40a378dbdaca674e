/*
 * Holds a dialog action button and, when run, asks that button to take input focus; posting it as
 * a Runnable lets the focus request happen later.
 */
package unnamed;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

public final class FocusButtonRunnable implements Runnable {
    public final DialogActionButton button;

    @Override
    public final void run() {
        this.button.requestFocus();
    }

    public FocusButtonRunnable(DialogActionButton button) {
        this.button = button;
    }
}
