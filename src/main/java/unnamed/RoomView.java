package unnamed;

import android.view.View;

import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;

/**
 * Screen contract for the video chat room. Besides these display commands, implementers inherit
 * ValueCallback typed on VideoChatState and must handle those values as well.
 */
public interface RoomView extends ValueCallback<VideoChatState> {

    void showTranslation(TranslateTextResponse response);

    void showTitle(String title);

    void setFollowState(boolean isFollow);

    void showStats(int houseFame, int round, int totalRound, boolean flag);

    void showRank(int myRank, int totalPlayers, int topRank);

    void setInputEnabled(boolean isKeyboardActivity);

    void setLiveEnabled(boolean isFullScreen);

    void showMessage(int position, String messageJson);

    void refreshList();

    void scrollToTop();

    void showBadge(int unreadCount);

    View getRootView();

    void showTab(int position);

    void showPayDialog(PayDialogInfo payDialogInfo);

    void dismissDialog();

    void hideLoading();

    void setRefreshing(boolean refreshing);

    void showEmpty();

    void showError();

    void showGiftPush(boolean show, ReceiveGiftPushModel bean);

    void showResult(boolean b, String resultString);

    void showCountdown(int countdownInt, int totalCount);

    void showUserInfo(UserInfoResponse response);
}
