package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the chat keyboards kept across runs: the height of the emoticon panel (the last
 * known keyboard height, 260 dp until one is known).
 */
public final class AppConfig {
    private static final String PREFS = "keyboard_config";
    private static final String KEY_PANEL_HEIGHT = "panel_height";
    private static AppConfig instance;

    private final Context context;
    private SharedPreferences prefs;

    private AppConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context);
        }
        return instance;
    }

    /**
     * Opens the settings and stores the default panel height the first time.
     */
    public void init() {
        if (prefs != null) {
            return;
        }
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_PANEL_HEIGHT)) {
            prefs.edit().putInt(KEY_PANEL_HEIGHT, (int) (260 * context.getResources().getDisplayMetrics().density)).apply();
        }
    }

    public int getPanelHeight() {
        init();
        return prefs.getInt(KEY_PANEL_HEIGHT, (int) (260 * context.getResources().getDisplayMetrics().density));
    }
}
