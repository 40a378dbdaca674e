/*
 * A single shared dialog click listener that does nothing. It is created once by the static
 * initializer when the class loads and is reached through INSTANCE.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpClickListener3 implements DialogInterface.OnClickListener {
    public static final NoOpClickListener3 INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    static {
        NoOpClickListener3 instance = new NoOpClickListener3();
        INSTANCE = instance;
    }
}
