package unnamed;

import android.content.Context;

/**
 * Keeps the last measured soft keyboard height, so panels open at that height on the next start.
 */
public final class KeyboardHeightStore {
    private static final String NAME = "keyboard_height";
    private static final String KEY = "height";

    private KeyboardHeightStore() {
    }

    public static void saveKeyboardHeight(Context context, int height) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(KEY, height).apply();
    }

    public static int getKeyboardHeight(Context context, int defaultHeight) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(KEY, defaultHeight);
    }
}
