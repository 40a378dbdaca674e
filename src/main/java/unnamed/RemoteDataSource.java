/*
 * Implements VideoChatApi by calling the shared HttpManager for each request. Every call is passed
 * first through ApiResultTransformer.unwrapApiResponse and then through
 * SchedulerProvider.handleResult, in that order, so all three methods return streams shaped the
 * same way.
 */
package unnamed;

import io.reactivex.Observable;

import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserListResponse;
import io.reactivex.Observable;

public class RemoteDataSource implements VideoChatApi {
    public RemoteDataSource() {
    }

    @Override
    public Observable<UserListResponse> fetchUserList(String type) {
        return HttpManager.getInstance().getRecommendedUsers(type)
                .compose(ApiResultTransformer.unwrapApiResponse())
                .compose(SchedulerProvider.handleResult());
    }

    @Override
    public Observable<Payload> fetchInfoEditHeader() {
        return HttpManager.getInstance().fetchInfoEditHeader().compose(ApiResultTransformer.unwrapApiResponse()).compose(SchedulerProvider.handleResult());
    }

    @Override
    public Observable<VideoChatMsg> sendChatMessage(String callee, int msgType, String msgBody, int metadata) {
        // All four arguments go unchanged to requestVideoChat.
        return HttpManager.getInstance().requestVideoChat(callee, msgType, msgBody, metadata).compose(ApiResultTransformer.unwrapApiResponse()).compose(SchedulerProvider.handleResult());
    }
}
