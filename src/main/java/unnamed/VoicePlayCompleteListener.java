/*
 * Resets a chat voice message once playback ends. It clears the item's playing flag, stops its
 * animation, sets the adapter's playing position to -1 and refreshes the list.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.mvvm.msg.chat.ChatListAdapter;

public final class VoicePlayCompleteListener implements AudioPlayerHost.PlaybackListener {
    public final ChatListAdapter adapter;
    public final ChatHistoryData audioData;
    public final AnimationDrawable animation;

    @Override
    public final void onPlayComplete(boolean completed) {
        // The completed flag is not checked, so a finished playback and a cut-short one are reset
        // alike.
        this.audioData.setPlaying(false);
        this.animation.stop();
        ChatListAdapter.setPlayingPosition(this.adapter, -1);
        // Runs after the state is reset so that rebinding shows the item as not playing.
        this.adapter.notifyDataSetChanged();
    }

    public VoicePlayCompleteListener(ChatListAdapter adapter, ChatHistoryData audioData, AnimationDrawable animation) {
        this.adapter = adapter;
        this.audioData = audioData;
        this.animation = animation;
    }
}
