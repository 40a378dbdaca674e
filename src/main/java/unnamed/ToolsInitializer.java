package unnamed;

import android.content.Context;

/**
 * Keeps the application context for the tools that need one before any screen exists, such as
 * the preference models (PreferenceModel).
 */
public final class ToolsInitializer {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * Throws when init has not run, since every model would otherwise read empty preferences.
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("ToolsInitializer.init has not been called");
        }
        return context;
    }
}
