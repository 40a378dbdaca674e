/*
 * Rx network contract: the user list by page type, the info-edit header, and sending a chat
 * message.
 */
package unnamed;

import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserListResponse;
import io.reactivex.Observable;

public interface VideoChatApi {

    Observable<UserListResponse> fetchUserList(String pageType);

    Observable<Payload> fetchInfoEditHeader();

    Observable<VideoChatMsg> sendChatMessage(String userId, int contentType, String content, int seqNum);

}
