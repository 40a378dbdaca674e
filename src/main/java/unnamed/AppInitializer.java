package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * Starts Firebase, which Analytics, Crashlytics and Messaging run on. The options come from the
 * google-services resources when the build has them, otherwise from the system properties
 * seeme.firebase.app_id, seeme.firebase.api_key and seeme.firebase.project_id, with local
 * defaults.
 */
public final class AppInitializer {

    public static FirebaseApp initialize(Context context) {
        if (!FirebaseApp.getApps(context).isEmpty()) {
            return FirebaseApp.getInstance();
        }
        FirebaseApp app = FirebaseApp.initializeApp(context);
        if (app != null) {
            return app;
        }
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId(System.getProperty("seeme.firebase.app_id", "1:000000000000:android:0000000000000000"))
                .setApiKey(System.getProperty("seeme.firebase.api_key", "Alocal-placeholder-api-key-000000000000"))
                .setProjectId(System.getProperty("seeme.firebase.project_id", "seeme-local"))
                .build();
        return FirebaseApp.initializeApp(context, options);
    }
}
