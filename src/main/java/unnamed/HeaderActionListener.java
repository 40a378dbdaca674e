/*
 * Callback of a choice dialog opened for one photo. It reaches the editor activity through the
 * click listener that opened the dialog, then logs and applies the chosen action.
 */
package unnamed;

import com.obnotro.seeme.model.InfoEditHeaderBean;
import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;

/**
 * The choice made for a photo of the profile editor: 0 makes it the head picture, 1 removes it.
 */
public final class HeaderActionListener implements DialogFactory.ItemSelectListener {
    public final ItemChildClickListener2 listener;
    public final InfoEditHeaderBean bean;
    public final int position;

    /**
     * bean and position describe the photo that was pressed, captured when the dialog opened.
     */
    public HeaderActionListener(ItemChildClickListener2 listener, InfoEditHeaderBean bean, int position) {
        this.listener = listener;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onItemSelected(int pos) {
        // The activity is reached through the listener that opened the dialog.
        UserInfoEditActivity activity = listener.activity;
        if (pos == 0) {
            Analytics.getInstance().logEvent("infoedit_header_set");
            activity.setAsHeader(bean);
        } else if (pos == 1) {
            Analytics.getInstance().logEvent("infoedit_header_del");
            // Removal uses the captured photo position, not the dialog's item index pos.
            activity.removePicture(position);
        }
    }
}
