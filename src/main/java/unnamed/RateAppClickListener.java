/*
 * Click listener that opens the page for the activity's own package through AppUtils.openAppPage,
 * reading the package name when the click happens.
 */
package unnamed;

import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final EasyPhotosActivity activity;

    public RateAppClickListener(EasyPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openAppPage(this.activity, this.activity.getPackageName());
    }
}
