package unnamed;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * A recording that reached the longest length is finished and sent as if released.
 */
public final class VoiceRecordCallback implements AudioPlayerHost.RecordListener {
    public final ChatKeyboardListener2 listener;

    public VoiceRecordCallback(ChatKeyboardListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onMaxDuration() {
        listener.onRecordAction(ChatKeyboardView.RecordingAction.COMPLETE);
    }
}
