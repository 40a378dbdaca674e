package unnamed;

import android.app.Activity;

/**
 * The pages of an image preview and the activity that shows them.
 */
public class PreviewHost {
    public final Activity activity;

    public PreviewHost(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(PreviewHost host) {
        return host.activity;
    }
}
