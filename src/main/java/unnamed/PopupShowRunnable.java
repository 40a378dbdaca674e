package unnamed;

import android.app.Activity;

import com.lxj.xpopup.core.BasePopupView;

public class PopupShowRunnable implements Runnable{

    public final BasePopupView popupView;

    public PopupShowRunnable(BasePopupView basePopupView) {
        popupView = basePopupView;
    }
    @Override
    public void run() {
        // The status is set to Show before the show callback runs.
        popupView.IIIIllIllIlIlII = PopupStatus.Show;
        popupView.IlllIIlIIIIlll();
        if (popupView.IIIllIllllIIIII != null) {
            if (popupView.IIIllIllllIIIII.callback != null) {
                popupView.IIIllIllllIIIII.callback.onShow();
            }
        }

        // The popup's context must be an Activity, or the cast throws. The popup is tracked only
        // when that activity's task count is positive.
        if (ActivityTracker.getTaskCount((Activity) popupView.getContext()) > 0){
            ActivityTracker.trackPopup(ActivityTracker.getTaskCount((Activity) popupView.getContext()), popupView);
        }

        popupView.lllIIlIllIIIl();
    }
}
