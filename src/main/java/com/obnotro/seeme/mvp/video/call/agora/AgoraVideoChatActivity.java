/*
 * Runs a video call screen on top of BaseVideoChatActivity. launch starts it with the call message
 * and zoom flag and finishes the caller. When user info arrives, the local stream is published in
 * the big view. The presenter then joins as a viewer, or as host with the big view when isZoomIn
 * is set. A remote stream later takes over the big view and moves the local stream to the small
 * view, and stream closure or connection changes go to the presenter as live-status updates.
 */
package com.obnotro.seeme.mvp.video.call.agora;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seemeandroid.R;

import unnamed.BaseVideoChatActivity;
import unnamed.Logger3;
import unnamed.VideoChatState;

public class AgoraVideoChatActivity extends BaseVideoChatActivity {

    public static void launch(FragmentActivity activity, VideoChatMsg msg, boolean isZoomIn) {
        Intent intent = new Intent(activity, AgoraVideoChatActivity.class);
        intent.putExtra("info",msg);
        intent.putExtra("isZoomIn",isZoomIn);
        activity.startActivity(intent);
        // The caller is finished right after the start, so the call screen takes its place instead
        // of stacking above it.
        activity.finish();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_videochat;
    }

    @Override
    public void setupRemoteVideoSource(int streamId) {
        Logger3.d("VideoChat", "setupRemoteVideoSource" + streamId);
        bigVideoView.setPlayingStream(streamId);
        smallVideoView.setPublishStream(UserInfo.INSTANCE.getRid());
    }

    @Override
    public void onStreamClosed(boolean isLogout) {
        presenter.setLiveStatus(isLogout,false,0,"offline");
    }

    @Override
    public void onStreamStateChanged(boolean isConnected) {
        // The reason code is 5 when connected and 0 otherwise, and both cases send the same
        // "offline" text.
        int reason = isConnected ? 5 : 0;
        presenter.setLiveStatus(isConnected,false,reason,"offline");
    }

    /**
     * Called from showUserInfo before joining, so the local preview holds the big view until
     * setupRemoteVideoSource moves it to the small one.
     */
    public final void setupLocalVideoSource() {
        Logger3.d("VideoChat", "setupLocalVideoSource");
        bigVideoView.setPublishStream(UserInfo.INSTANCE.getRid());
    }


    @Override
    public void showEmpty() {

    }

    @Override
    public void dismissDialog() {

    }

    /**
     * The other user's camera went on or off.
     */
    @Override
    public void setFollowState(boolean cameraOn) {
        setHandUpState(cameraOn);
    }

    @Override
    public void setLiveEnabled(boolean enabled) {
    }

    @Override
    public void showTab(int position) {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void accept(VideoChatState state) {
    }


    @Override
    public void showUserInfo(UserInfoResponse response) {
        super.showUserInfo(response);
        Logger3.d("VideoChat", "fetchUserInfoSuccess");
        setupLocalVideoSource();
        // isZoomIn comes from the base class, and only its true case hands the big view to the
        // presenter.
        if (!isZoomIn) {
            presenter.joinAsViewer();
        } else {
            presenter.joinAsHost(bigVideoView);
        }
    }


}
