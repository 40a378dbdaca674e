/*
 * Runnable that, when run, tells the activity's photos adapter that its whole data set changed, so
 * every shown item is bound again.
 */
package unnamed;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AdapterRefreshRunnable implements Runnable {

    public final EasyPhotosActivity activity;

    public AdapterRefreshRunnable(EasyPhotosActivity easyPhotosActivity) {
        this.activity = easyPhotosActivity;
    }

    public final void run() {
        this.activity.getPhotosAdapter().notifyDataSetChanged();
    }
}
