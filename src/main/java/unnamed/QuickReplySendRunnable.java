/*
 * Sends a picture quick reply in the open chat. It builds a send bean for the conversation, shows
 * the message locally, then passes the bean to the chat view model to send.
 */
package unnamed;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

/**
 * Sends a picture quick reply (its body is the picture's url) as a picture message.
 */
public final class QuickReplySendRunnable implements Runnable {
    public final ChatQuickReplyClickListener listener;
    public final QuickReplyResponse reply;

    public QuickReplySendRunnable(ChatQuickReplyClickListener listener, QuickReplyResponse reply) {
        this.listener = listener;
        this.reply = reply;
    }

    @Override
    public void run() {
        ChatActivity activity = listener.activity;
        // One timestamp is shared by the local message and the bean, so both carry the same time.
        long timestamp = System.currentTimeMillis();
        SendTextBean bean = new SendTextBean();
        bean.aid = ChatActivity.getAid(activity);
        bean.msgType = ChatMessageType.Kind.IMAGE.getValue();
        // The body goes out unchanged. The message type, not the body, marks it as an image.
        bean.msgBody = reply.getBody();
        bean.timestamp = timestamp;
        activity.sendTextMessage(reply.getBody(), UserInfo.INSTANCE.getUid(), bean.msgType, timestamp, "", null, 2);
        ChatActivity.getChatViewModel(activity).sendText(bean, true);
    }
}
