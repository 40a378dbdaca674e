/*
 * Finishes showing an XPopup view: it marks the view shown, fires the view's own show callback and
 * the configured one, records the view with ActivityTracker when its activity has tracked tasks,
 * then takes focus for back presses.
 */
package unnamed;

import android.app.Activity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;

public class PopupShowRunnable implements Runnable{

    public final BasePopupView popupView;

    public PopupShowRunnable(BasePopupView basePopupView) {
        popupView = basePopupView;
    }
    @Override
    public void run() {
        popupView.popupStatus = PopupStatus.Show;
        popupView.onShow();
        if (popupView.popupInfo != null) {
            if (popupView.popupInfo.callback != null) {
                popupView.popupInfo.callback.onShow();
            }
        }

        // The context is cast to Activity, so a popup built on a non-Activity context fails here.
        if (ActivityTracker.getTaskCount((Activity) popupView.getContext()) > 0){
            ActivityTracker.trackPopup(ActivityTracker.getTaskCount((Activity) popupView.getContext()), popupView);
        }

        popupView.focusAndProcessBackPress();
    }
}
