/*
 * Copies each checked-state change of a row's check box into isCheck of the UserVideoResponse
 * bound to this listener; unchecking sets it back to false.
 */
package unnamed;

import android.widget.CompoundButton;

import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.ui.adapter.UploadVideoAdapter;

/**
 * In delete mode, a row's check box marks its video for deletion.
 */
public final class EditCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UploadVideoAdapter adapter;
    public final UserVideoResponse bean;

    public EditCheckListener(UploadVideoAdapter adapter, UserVideoResponse bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.bean.isCheck = isChecked;
    }
}
