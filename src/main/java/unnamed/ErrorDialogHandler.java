/*
 * Cleans up after a failed video upload on the upload screen: removes placeholder entries from the
 * activity's list, clears the uploading flag, refreshes the adapter and shows the result dialog in
 * its failure form.
 */
package unnamed;

import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An upload failed: drops its placeholder tile, ends the upload state and shows the failure
 * dialog.
 */
public final class ErrorDialogHandler extends Lambda implements Function1 {
    public final UserInfoVideoUploadActivity activity;

    public ErrorDialogHandler(UserInfoVideoUploadActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Resource resource = (Resource) o;
        Object data = resource.getData();
        Iterator<UserVideoResponse> iterator = this.activity.videoList.iterator();
        while (iterator.hasNext()) {
            UserVideoResponse video = iterator.next();
            // With UploadVideoResponse data only the uploading entry of that id goes, e.g. id 7
            // removes just entry 7; with any other data, null included, every uploading entry
            // goes.
            if (video.isUploading && (!(data instanceof UploadVideoResponse) || video.id == ((UploadVideoResponse) data).id)) {
                iterator.remove();
            }
        }
        UserInfoVideoUploadActivity.access$setUploading(this.activity, false);
        UserInfoVideoUploadActivity.getVideoAdapter(this.activity).notifyDataSetChanged();
        DialogFactory.showUploadResultDialog(this.activity, false);
        return Unit.INSTANCE;
    }
}
