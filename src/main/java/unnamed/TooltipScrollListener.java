/*
 * On every scroll of the view tree, turns the tooltip bubble's pointer to match the side of the
 * anchor the popup window now sits on.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the tooltip's pointer facing its anchor while the page scrolls.
 */
public final class TooltipScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TooltipPopup popup;

    public TooltipScrollListener(TooltipPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScrollChanged() {
        // The anchor comes from a reference that can be cleared; once it is, scrolls change
        // nothing.
        View anchor = (View) TooltipPopup.getAnchorRef(popup).get();
        if (anchor != null && TooltipPopup.getPopupWindow(popup) != null && TooltipPopup.getPopupWindow(popup).isShowing()) {
            // A popup above its anchor points down at it, and one below points up.
            if (TooltipPopup.getPopupWindow(popup).isAboveAnchor()) {
                TooltipPopup.getBubbleView(popup).showBottomPointer();
            } else {
                TooltipPopup.getBubbleView(popup).showTopPointer();
            }
        }
    }
}
