package unnamed;

import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserListResponse;
import io.reactivex.Observable;

/**
 * Every call applies the same two steps, in this order: first unwrap the API response, then apply
 * the scheduler transformer.
 */
public class RemoteDataSource implements VideoChatApi {
    public RemoteDataSource() {
    }

    @Override
    public Observable<UserListResponse> fetchUserList(String type) {
        return HttpManager.getApi().fetchUserList(type)
                .compose(ApiResultTransformer.unwrapApiResponse())
                .compose(ResultTransformer.applySchedulers());
    }

    @Override
    public Observable<Payload> fetchInfoEditHeader() {
        return HttpManager.getApi().fetchInfoEditHeader().compose(ApiResultTransformer.unwrapApiResponse()).compose(ResultTransformer.applySchedulers());
    }

    @Override
    public Observable<VideoChatMsg> sendChatMessage(String callee, int msgType, String msgBody, int metadata) {
        return HttpManager.getApi().sendChatMessage(callee, msgType, msgBody, metadata).compose(ApiResultTransformer.unwrapApiResponse()).compose(ResultTransformer.applySchedulers());
    }
}
