/*
 * Horizontally centres popup content over an anchor once both are laid out.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Shifts the laid-out popup content so its centre lines up with the anchor's centre.
 */
public final class CalloutPositionRunnable implements Runnable {
    public final PopupWindow popup;
    public final View root;
    public final View anchor;

    public CalloutPositionRunnable(PopupWindow popup, View root, View anchor) {
        this.popup = popup;
        this.root = root;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        // Skipped while the popup is hidden or the content is still unmeasured.
        if (!popup.isShowing() || root.getWidth() == 0) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] rootAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        root.getLocationOnScreen(rootAt);
        // Subtracting translationX makes reruns give the same shift: an anchor at 100 that is 40
        // wide centres at 120; a root at 50, translated 10 and 200 wide, centres at 140
        // untranslated; the shift is -20.
        float shift = anchorAt[0] + anchor.getWidth() / 2f - (rootAt[0] - root.getTranslationX() + root.getWidth() / 2f);
        root.setTranslationX(shift);
    }
}
