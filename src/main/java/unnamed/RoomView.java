/*
 * Callbacks that a room screen implements for a presenter: showing translations, titles, stats,
 * rank, messages, dialogs, gifts, countdowns and user info, and receiving video chat state through
 * ValueCallback. The default methods forward the presenter's names to these callbacks, so an
 * implementor overrides the target method to handle both.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;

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

    void setPresenter(LiveRoomView presenter);

    /**
     * The local camera is shown (true) or hidden.
     */
    default void setHandUpState(boolean cameraOn) {
        // Forwards to setFollowState, so unless this method is overridden, the camera flag is
        // handled wherever setFollowState is.
        setFollowState(cameraOn);
    }

    /**
     * The remote user's stream (its uid) can be shown.
     */
    default void setupRemoteVideoSource(int uid) {
    }

    /**
     * The other user of the call left the channel; isLogout when the RTC says so (reason 1).
     */
    default void onStreamClosed(boolean isLogout) {
    }

    /**
     * Another user left the channel.
     */
    default void onStreamStateChanged(boolean isConnected) {
    }

    // The names the presenter side uses for the calls above.

    default void showStreamError(int errorCode, int publishState, int playState) {
        // The three codes map by position onto showRank's myRank, totalPlayers and topRank.
        showRank(errorCode, publishState, playState);
    }

    default void showChatMessage(PayDialogInfo message) {
        showPayDialog(message);
    }

    /**
     * Does nothing unless setupRemoteVideoSource is overridden, since that default is empty.
     */
    default void onUserJoined(int uid) {
        setupRemoteVideoSource(uid);
    }

    /**
     * In showMessage, state arrives as position and reason arrives as messageJson.
     */
    default void onDisconnect(int state, String reason) {
        showMessage(state, reason);
    }

    default void onPeerOffline(boolean isLogout) {
        // Both offline calls end in empty defaults, so they are ignored unless the targets are
        // overridden.
        onStreamClosed(isLogout);
    }

    default void onOtherUserOffline(boolean isConnected) {
        onStreamStateChanged(isConnected);
    }

    default void onTranslateFailed(String msgId) {
        // The message id is passed on as a title.
        showTitle(msgId);
    }
}
