/*
 * Supplies an intent that opens StoreActivity in a new task, carrying the notification id given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obnotro.seeme.mvvm.store.StoreActivity;

public class StoreIntentBuilder extends ActivityIntentBuilder implements IntentProvider {
    /**
     * Holds the fully qualified class name.
     */
    public final String TAG = StoreIntentBuilder.class.getName();


    public StoreIntentBuilder(Context context, int notifiId) {
        super(context);
        setNotifiId(notifiId);
    }

    @Override
    public Intent getIntent() {
        Intent intent=createIntent(mContext, StoreActivity.class);
        return intent;
    }
}
