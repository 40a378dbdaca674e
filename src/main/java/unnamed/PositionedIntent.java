/*
 * Builds the intent from createMainIntent for a stored position, with a notification id set at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class PositionedIntent extends ActivityIntentBuilder implements IntentProvider {
    public int position;

    public PositionedIntent(Context context, int position, int notifiId) {
        super(context);
        this.position = position;
        this.setNotifiId(notifiId);
    }

    @Override
    public Intent getIntent() {
        // position is read on every call, so a later change to the public field changes the intent
        // returned.
        return this.createMainIntent(this.position);
    }
}
