package unnamed;

import android.content.Context;

/**
 * Holds the soft keyboard height for the chat keyboards: the one stored by the last measure, or
 * a default of 260 dp before the keyboard was ever seen.
 */
public final class KeyboardManager {

    private static KeyboardManager instance;

    private final Context context;

    private int keyboardHeight;

    private boolean initialized;

    private KeyboardManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized KeyboardManager getInstance(Context context) {
        if (instance == null) {
            instance = new KeyboardManager(context);
        }
        return instance;
    }

    /**
     * Reads the stored height once; later calls keep it.
     */
    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        keyboardHeight = KeyboardHeightStore.getKeyboardHeight(context, DisplayUtils.dpToPx(context, 260.0f));
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }
}
