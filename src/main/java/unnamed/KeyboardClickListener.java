/*
 * Click handler that copies the keyboard listener's isRecordingEnabled result into the helper
 * through setResetEnable. With no listener the value passed is false; with no helper nothing
 * happens.
 */
package unnamed;

import android.view.View;

import cn.ralsavik.keyboard.ChatKeyboardView;

public final class KeyboardClickListener implements View.OnClickListener {
    public final ChatKeyboardView keyboardView;

    @Override
    public final void onClick(View view) {
        boolean z;
        ChatKeyboardView.OnChatKeyboardListener mListener = this.keyboardView.getMListener();
        if (mListener != null) {
            z = mListener.isRecordingEnabled();
        } else {
            z = false;
        }
        ChatKeyboardHelper mHelper = this.keyboardView.getMHelper();
        if (mHelper != null) {
            mHelper.setResetEnable(z);
        }
    }

    public KeyboardClickListener(ChatKeyboardView chatKeyboardView) {
        this.keyboardView = chatKeyboardView;
    }
}
