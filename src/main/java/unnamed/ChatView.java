/*
 * View contract for the chat screen, typed to ChatPresenter through BaseView: loading start and
 * finish, notices, refresh and scrolling, incoming video chat messages, loaded user info, errors,
 * and a recommended-host dialog.
 */
package unnamed;

import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.model.response.UserListResponse;

public interface ChatView extends BaseView<ChatPresenter> {
    void onLoadingStarted();

    void onLoadingFinished();

    void showNotice(int type, String roomNo, int position);

    void onRefresh();

    void scrollToBottom();

    void onMessageReceived(VideoChatMsg videoChatMsg);

    void onUserInfoLoaded(UserInfoResponse response);

    void onError(String s);

    void showRecommendHostDialog(UserListResponse response);
}
