/*
 * Popup window sized to its content with a transparent background. From Lollipop its animation
 * style is set to 0, and each update is followed by a posted CalloutPositionRunnable built from
 * the window, its content view and the anchor.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import androidx.annotation.NonNull;

public class TransparentPopupWindow extends BasePopupWindow {

    public TransparentPopupWindow(final View root) {
        this(root,true);
    }

    public TransparentPopupWindow(final View root,boolean autoDismiss) {
        setContentView(root);
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        // autoDismiss makes the popup focusable and touchable outside, which PopupWindow uses to
        // dismiss it on an outside tap or back press. The one-argument constructor passes true.
        setFocusable(autoDismiss);
        setOutsideTouchable(autoDismiss);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setAnimationStyle(0);
        }
    }

    @Override
    public void update(@NonNull final View anchor, final int xOff, final int yOff, final int width, final int height, final boolean force) {
        super.update(anchor, xOff, yOff, width, height, force);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fixCalloutPosition(anchor);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void fixCalloutPosition(@NonNull final View anchor) {
        final View root = getContentView();
        // Posting queues the runnable on the content view's thread, so it runs after this update
        // call returns rather than during it.
        root.post(new CalloutPositionRunnable(this, root, anchor));
    }
}
