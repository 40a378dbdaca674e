package unnamed;

import android.app.Activity;

/**
 * A dialog shown from an activity.
 */
public abstract class DialogBase {
    public final Activity activity;

    protected DialogBase(Activity activity) {
        this.activity = activity;
    }
}
