/*
 * Receives video SDK callbacks for a ChatPresenter, logs them, and updates the presenter's publish
 * and play state. When the publish or play stream reports code 0, it marks that side active and
 * asks the presenter to check whether both streams are ready. User join, disconnect and offline
 * events are passed on to the presenter's view.
 */
package unnamed;

import com.obnotro.seeme.core.UserInfo;

public class VideoChatEventListener implements ChatPresenter.ZoomWindow {
    public final ChatPresenter presenter;

    public VideoChatEventListener(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUserJoined(int uid) {
        Analytics.getInstance().logEvent("video_chat_onUserJoined");
        Logger3.log("VideoChat", "onUserJoined uid=" + uid);
        presenter.getView().onUserJoined(uid);
    }

    @Override
    public void onDisconnect(int err, String msg) {
        // Only error 5 sends an analytics event, with the message appended to its name; every code
        // is logged and forwarded.
        if (err == 5) {
            Analytics.getInstance().logEvent("video_chat_onDisconnect_" + msg);
        }
        Logger3.log("VideoChat", "video sdk onDisconnect=" + err + ",reason=" + msg);
        presenter.getView().onDisconnect(err, msg);
    }

    @Override
    public void onPublishStateUpdate(int code, String msg) {
        ChatPresenter.setPublishState(presenter, code);
        Analytics.getInstance().logEvent("video_chat_onPublishStateUpdate_" + code);
        Logger3.log("VideoChat", "onPublishStateUpdate reason=" + code);
        // Code 0 while already publishing also falls to the else branch, which clears the flag and
        // sends chat action 21 for this channel and the local uid.
        if (code == 0 && !ChatPresenter.isPublishing(presenter)) {
            ChatPresenter.setPublishing(presenter, true);
            ChatPresenter.checkStreamsReady(presenter);
        } else {
            ChatPresenter.setPublishing(presenter, false);
            ImManager.getInstance().handleChatAction(21, ChatPresenter.getChannelId(presenter), UserInfo.INSTANCE.getUid(), 2);
        }
    }

    @Override
    public void onPlayStateUpdate(int code, String msg, int id) {
        Logger3.log("VideoChat", "onPlayStateUpdate stateCode=" + code);
        Analytics.getInstance().logEvent("video_chat_onPlayStateUpdate_" + code);
        ChatPresenter.setPlayState(presenter,code);
        // Any nonzero play code clears the playing flag without rechecking stream readiness.
        if (code == 0){
            ChatPresenter.setPlaying(presenter,true);
            ChatPresenter.checkStreamsReady(presenter);
        }else{
            ChatPresenter.setPlaying(presenter,false);
        }
    }

    @Override
    public void onError(int error) {
        Analytics.getInstance().logEvent("video_chat_onError_" + error);
        Logger3.logError("VideoChat", "video sdk error=" + error);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Analytics.getInstance().logEvent("video_chat_onUserOffline_" + reason);
        // The remote user going offline is reported for every reason, flagged when reason is 1.
        // Another uid reaches the view only when reason is 1; otherwise only the analytics event
        // is sent.
        if (ChatPresenter.getRemoteUser(presenter) != null && uid == ChatPresenter.getRemoteUser(presenter).rid) {
            Logger3.log("VideoChat", "onUserOffline uid=" + uid);
            presenter.getView().onPeerOffline(reason == 1);
        } else if (reason == 1) {
            Logger3.log("VideoChat", "onUserOffline uid=" + uid);
            presenter.getView().onOtherUserOffline(true);
        }
    }

    @Override
    public void onStatsUpdate(int stats) {
    }
}
