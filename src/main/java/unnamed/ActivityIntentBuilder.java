/*
 * Builds Android intents that open an activity in a new task and carry a "notifiId" extra.
 * createIntent is the shared step that every other builder method goes through. Call setNotifiId
 * before building, or the extra is 0.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obnotro.seeme.mvvm.main.MainActivity;

public class ActivityIntentBuilder {
    public Context mContext;
    public int notifiId;

    public ActivityIntentBuilder(Context context) {
        mContext = context;
    }

    public int getNotifiId() {
        return notifiId;
    }
    public Intent createMainIntent(int position){
        Intent intent = createIntent(mContext, MainActivity.class);
        // Position 0 adds no "position" extra. For example, position 3 gives the extras notifiId
        // and position=3. setFlags keeps only NEW_TASK, which createIntent already set.
        if(position != 0){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("position", position);
        }
        return  intent;
    }

    public Intent createDefaultMainIntent(){
        return createMainIntent(0);
    }

    public ActivityIntentBuilder setNotifiId(int notifiId) {
        this.notifiId = notifiId;
        return this;
    }
    public Intent createIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("notifiId", getNotifiId());
        return intent;
    }
}
