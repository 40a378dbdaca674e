package unnamed;

import android.content.DialogInterface;

/**
 * Literally does nothing.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    /**
     * Shared stateless instance; there is nothing to configure.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    /**
     * Both the dialog and the button index are ignored.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Do nothing
    }
}
