// Stand-in for the locale plugin's LocaleHelper (com.mallotec.reb.localeplugin), not served by any registry here: only the members this app calls.
package com.mallotec.reb.localeplugin.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the app in the language it started with: after a configuration change the app's
 * resources are set back to that locale.
 */
public final class LocaleHelper {
    public static final Companion Companion = new Companion();
    private static LocaleHelper instance;

    private final Locale locale;

    private LocaleHelper(Locale locale) {
        this.locale = locale;
    }

    @SuppressWarnings("deprecation")
    public void onConfigurationChanged(Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static final class Companion {
        private Companion() {
        }

        public LocaleHelper getInstance() {
            synchronized (LocaleHelper.class) {
                if (instance == null) {
                    instance = new LocaleHelper(Locale.getDefault());
                }
                return instance;
            }
        }
    }
}
