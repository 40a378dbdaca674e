/*
 * Hosts one full-size video render surface bound to the RTC engine, showing either local video
 * (publishing) or a remote user's stream (playing). setPlayingStream and setPublishStream each
 * clear the old children, record the mode and stream id, create a new renderer and bind it to the
 * engine. resumeStream and swapStreams replay those two calls from the stored state.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.obnotro.seemeandroid.R;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import unnamed.StyleableRes;
import unnamed.RtcManager;

public class VideoLiveView extends FrameLayout {

    /**
     * Root returned by inflating the layout into this view; the one-argument constructor inflates
     * nothing and leaves this null.
     */
    public View liveLayout;

    public boolean publishing = false;
    /**
     * When true, the surface is neither placed on top of the window nor marked as a media overlay.
     * It is read from index 0 of the styled attributes and is false by default.
     */
    public boolean mediaOverlay;

    public int streamId;
    public Context mContext;

    public VideoLiveView(Context context) {
        super(context);
    }

    public VideoLiveView(Context context, boolean mediaOverlay) {
        super(context, null, 0);
        this.mediaOverlay = mediaOverlay;
        initView(context);
    }

    public VideoLiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, StyleableRes.VideoLiveView, defStyleAttr, 0);
        mediaOverlay = attrArray.getBoolean(0, false);
        attrArray.recycle();
        initView(context);
    }

    public final void initView(Context context) {
        mContext = context;
        liveLayout = LayoutInflater.from(context).inflate(R.layout.vt_widget_live_view, this);
    }

    /**
     * For example, this view plays stream 5 and the target publishes 7; afterwards the target
     * plays 5 and this view publishes 7. One id is saved in a local first because each setter
     * overwrites its own view's streamId.
     */
    public void swapStreams(VideoLiveView targetView) {
        if (targetView.publishing) {
            int streamId = targetView.getStreamId();
            // Target publishes: target plays this view's stream, this view publishes target's
            targetView.setPlayingStream(this.streamId);
            this.setPublishStream(streamId);
        } else {
            // Target plays: this view plays target's stream, target publishes this view's
            int streamId = this.streamId;
            this.setPlayingStream(targetView.getStreamId());
            targetView.setPublishStream(streamId);
        }
    }

    public boolean isPublishing() {
        return publishing;
    }

    public int getStreamId() {
        return streamId;
    }

    public void clearView() {
        removeAllViews();
    }

    /**
     * Rebuilds the render surface from the stored mode and id, for example after clearView or
     * release emptied the view.
     */
    public void resumeStream() {
        if (publishing) {
            setPublishStream(streamId);
        } else {
            setPlayingStream(streamId);
        }
    }

    public void release() {
        removeAllViews();
    }

    public void setPlayingStream(int streamId) {
        // Removes everything, including the inflated layout, so only the new surface remains and
        // surfaces never stack.
        if (getChildCount() > 0) {
            // Remove the existing render view first
            removeAllViews();
        }
        publishing = false;
        this.streamId = streamId;

        // SubscribeView
        SurfaceView surfaceView = RtcEngine.CreateRendererView(getContext());
        surfaceView.setZOrderOnTop(!this.mediaOverlay);
        surfaceView.setZOrderMediaOverlay(!this.mediaOverlay);
        // Binds the surface to the engine as the remote renderer for the user identified by the
        // stored stream id.
        RtcManager.getEngine().setupRemoteVideo(new VideoCanvas(surfaceView, 1, this.streamId));
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPublishStream(int streamId) {
        if (getChildCount() > 0) {
            // Remove the existing render view first
            removeAllViews();
        }

        publishing = true;
        this.streamId = streamId;

        SurfaceView surfaceView = RtcEngine.CreateRendererView(getContext());
        surfaceView.setZOrderOnTop(!this.mediaOverlay);
        surfaceView.setZOrderMediaOverlay(!this.mediaOverlay);
        // Binds the surface as the local preview renderer, tagged with the stored stream id.
        RtcManager.getEngine().setupLocalVideo(new VideoCanvas(surfaceView, 1, this.streamId));
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
