package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareAdapter;

/**
 * The end of a customer care voice message: its animation stops and the row shows it as not
 * playing.
 */
public final class VoicePlayCallback implements AudioPlayerHost.PlaybackListener {
    public final CustomerCareAdapter adapter;
    public final ChatHistoryData data;
    public final AnimationDrawable animation;

    public VoicePlayCallback(CustomerCareAdapter adapter, ChatHistoryData data, AnimationDrawable animation) {
        this.adapter = adapter;
        this.data = data;
        this.animation = animation;
    }

    @Override
    public void onPlayComplete(boolean completed) {
        data.setPlaying(false);
        animation.stop();
        CustomerCareAdapter.setPlayingPosition(adapter, -1);
        adapter.notifyDataSetChanged();
    }
}
