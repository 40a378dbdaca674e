/*
 * On click, collapses the chat keyboard's quick input panel, then, if a listener is registered,
 * passes the video icon id to its onVolumeChanged callback.
 */
package unnamed;

import android.view.View;

import cn.ralsavik.keyboard.ChatKeyboardView;

public final class ChatVideoClickListener implements View.OnClickListener {

	public final ChatKeyboardView keyboardView;

	@Override
	public final void onClick(View v) {
		this.keyboardView.collapseQuickInput();
		ChatKeyboardView.OnChatKeyboardListener listener = this.keyboardView.getMListener();
		if (listener != null) {
			listener.onVolumeChanged(MsgIconIds.msg_video);
		}
	}

	public ChatVideoClickListener(ChatKeyboardView keyboardView) {
		this.keyboardView = keyboardView;
	}
}
