/*
 * Kotlin function object that turns an upload result into an outgoing chat video by passing the
 * result's timestamp and URL to the chat activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class ChatUploadResponseHandler extends Lambda implements Function1 {
    public ChatUploadResponseHandler(ChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not an UploadVideoResponse fails this cast with ClassCastException.
        sendVideoMessage((UploadVideoResponse) p1);
        return Unit.INSTANCE;
    }

    public final ChatActivity activity;

    public final void sendVideoMessage(UploadVideoResponse it) {
        ChatActivity.sendVideo(activity, it.getTimestamp(), it.getUrl());
    }
}
