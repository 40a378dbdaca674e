package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup shown next to an anchor: vertPos 1 puts it above the anchor, any other value below;
 * horizPos 0 centres it on the anchor, any other value aligns the left edges.
 */
public class BasePopupWindow extends PopupWindow {

    public void showAt(View anchor, int vertPos, int horizPos, boolean fitInScreen) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int x = horizPos == 0 ? (anchor.getWidth() - content.getMeasuredWidth()) / 2 : 0;
        int y = vertPos == 1 ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        setClippingEnabled(fitInScreen);
        showAsDropDown(anchor, x, y);
    }

    public void update(View anchor, int xOff, int yOff, int width, int height, boolean force) {
        update(anchor, xOff, yOff, width, height);
    }
}
