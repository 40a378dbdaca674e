/*
 * Finishes dismissing a popup view. It runs the popup's own dismiss hook, its listener and any
 * one-shot runnable, then marks the popup dismissed and pops the shared popup stack. Focus then
 * passes to the next popup or to the activity's content view, and the popup is removed from the
 * decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;

public class PopupDismissTask implements Runnable {

    public final BasePopupView owner;

    public PopupDismissTask(BasePopupView owner)
    {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onDismiss();
        if (owner.popupInfo != null && owner.popupInfo.dismissListener != null)
            owner.popupInfo.dismissListener.onDismiss();
        if (owner.dismissWithRunnable != null) {
            owner.dismissWithRunnable.run();
            // Cleared after running so that the one-shot action cannot run again on a later
            // dismissal.
            owner.dismissWithRunnable = null;
        }
        owner.popupStatus = PopupStatus.Dismiss;
        // Assumes this popup is on top of the shared stack, and the pop comes before the focus
        // step so that the stack's last element is the popup underneath.
        BasePopupView.stack.pop();
        if (owner.popupInfo.requestFocus) {
            View view;
            if (BasePopupView.stack.size() > 0) {
                view = (View) BasePopupView.stack.get(BasePopupView.stack.size() - 1);
                ((BasePopupView) view).focusAndProcessBackPress();
            } else {
                view = ((Activity) owner.getContext()).findViewById(android.R.id.content);
            }
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
        }
        if (owner.popupInfo.decorView != null) {
            owner.popupInfo.decorView.removeView(owner);
            PopupViewUtils.detachFromDecor(owner.popupInfo.decorView, owner);
        }

    }
}
