/*
 * Handles a video upload result for the customer care screen: it always shows the upload-failed
 * message first, then opens the chat with the response's timestamp when the result carries a
 * response.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

public final class UploadResponseCallback extends Lambda implements Function1 {
    public final CustomerCareActivity activity;

    public UploadResponseCallback(CustomerCareActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast to Resource; Unit is returned to fit the Kotlin function type.
        handleUploadResult((Resource) o);
        return Unit.INSTANCE;
    }

    public final void handleUploadResult(Resource<UploadVideoResponse> uploadVideoResponse) {
        ToastUtil.show(activity.getString(R.string.upload_video_failed));
        UploadVideoResponse response = (UploadVideoResponse) uploadVideoResponse.getData();
        boolean hasData;
        if (response != null) {
            // The response counts as having data whenever it is non-null, except when it is an
            // empty String, Collection or Map.
            Object data = response;
            boolean empty = false;
            if (data instanceof String) {
                if (((String) data).length() == 0) {
                    empty = true;
                }
            } else if (data instanceof Collection) {
                empty = ((Collection) data).isEmpty();
            } else if (data instanceof Map) {
                empty = ((Map) data).isEmpty();
            }
            hasData = !empty;
        } else {
            hasData = false;
        }

        if (hasData) {
            CustomerCareActivity activity = this.activity;
            CustomerCareActivity.openChat(activity, response.getTimestamp(), "", 1);
        }
    }
}
