package unnamed;

import android.view.View;

/**
 * A tap on the tooltip closes it.
 */
public final class BubbleClickListener implements View.OnClickListener {
    public final TooltipPopup popup;

    public BubbleClickListener(TooltipPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
