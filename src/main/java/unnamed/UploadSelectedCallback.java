/*
 * Runs when the user confirms the delete dialog and sends the checked video ids to the activity's
 * view model.
 */
package unnamed;

import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirmed: deletes the checked videos (POST /video/delete).
 */
public final class UploadSelectedCallback implements DialogFactory.MessageDeleteListener {
    public final SingleClickListener5 listener;
    public final ValueHolder4 vids;

    public UploadSelectedCallback(SingleClickListener5 listener, ValueHolder4 vids) {
        this.listener = listener;
        this.vids = vids;
    }

    @Override
    public void onDelete() {
        // Copies the held id list into a new ArrayList, so later changes to the holder's list do
        // not reach the request.
        UserInfoVideoUploadActivity.viewModelOf(this.listener.activity).deleteVideos(new ArrayList<String>((List<String>) this.vids.value));
    }
}
