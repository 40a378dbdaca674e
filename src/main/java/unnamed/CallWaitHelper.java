package unnamed;

import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;

/**
 * Presenter of the call waiting screen: asks the server for the call (GET /chat/request), loads
 * the other user's profile, and finds other hosts when the called one cannot answer.
 */
public class CallWaitHelper extends BasePresenter<CallingWaitActivity> {
    public static final int REQUEST_CALL = 1;

    public final VideoChatApi chatApi;

    public CallWaitHelper(CallingWaitActivity view, VideoChatApi chatApi) {
        super(view);
        this.chatApi = chatApi;
    }

    /**
     * Places the call; the answer carries the call's cid and price.
     */
    public void requestCall(VideoChatMsg msg) {
        Analytics.getInstance().logEvent("call_wait_request_chat");
        addDisposable(chatApi.sendChatMessage(msg.aid, msg.type, "", msg.fromType)
                .subscribe(response -> getView().onCallRequested(response), new ErrorCallbackAdapter(this, REQUEST_CALL)));
    }

    public void fetchUserInfo(String aid) {
        addDisposable(ApiRepository.INSTANCE.fetchUserInfo(aid)
                .subscribe(info -> getView().showRemoteUser(info), new ViewErrorCallback(this)));
    }

    /**
     * Other hosts to call instead of aid, the one that cannot answer.
     */
    public void requestMatchHost(String aid) {
        addDisposable(chatApi.fetchUserList(aid)
                .subscribe(response -> getView().showRecommend(response), new CallWaitErrorListener(this)));
    }
}
