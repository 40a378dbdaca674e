package unnamed;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.IMMsgModel;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.response.SendMsgResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.functions.Consumer;

/**
 * A message the server took: it gets its mid, a text message also goes to the other user over
 * the IM channel at once, and the message is posted as sent.
 */
public final class SendTextSuccessConsumer<T> implements Consumer<SendMsgResponse> {
    public final ChatViewModel viewModel;
    public final SendTextBean data;

    public SendTextSuccessConsumer(ChatViewModel viewModel, SendTextBean data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final void accept(SendMsgResponse it) {
        data.mid = it.mid;
        if (data.msgType == ChatMessageType.Kind.TEXT.getValue()) {
            sendOverIm(data);
        }
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getSendMsgLiveData(), data);
    }

    public static void sendOverIm(SendTextBean data) {
        IMMsgModel model = new IMMsgModel();
        model.mid = data.mid;
        model.toUid = data.aid;
        model.msgBody = data.msgBody;
        model.msgType = data.msgType;
        model.timestamp = data.timestamp;
        model.msgInfo = data.msgInfo;
        ImManager.getInstance().sendChatMessage(model, UserInfo.INSTANCE.getGender());
    }
}
