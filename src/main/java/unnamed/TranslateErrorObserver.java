package unnamed;

import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A failed translation: the error carries the response with the message id, so the row can show
 * the failure.
 */
public final class TranslateErrorObserver implements Function1<Resource<TranslateTextResponse>, Unit> {
    public final SystemNotificationsActivity activity;

    public TranslateErrorObserver(SystemNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Resource<TranslateTextResponse> resource) {
        TranslateTextResponse response = resource.getData();
        if (response != null) {
            SystemNotificationsActivity.accessOnTranslateFailed(activity, response.msgId);
        }
        return Unit.INSTANCE;
    }
}
