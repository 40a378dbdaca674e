/*
 * Text listener for the chat keyboard input: it forwards each change as a String to the layout's
 * keyboard listener if one is set, and keeps the send button selected only while the text is
 * non-empty.
 */
package unnamed;

import android.text.TextUtils;

import cn.ralsavik.keyboard.ChatKeyboardLayout;
import cn.ralsavik.keyboard.view.HadEditText;

public class KeyboardTextWatcher implements HadEditText.OnTextChangedListener {
    public final ChatKeyboardLayout layout;

    public KeyboardTextWatcher(ChatKeyboardLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onTextChanged(CharSequence s) {
        String text = s.toString();
        // The listener is optional, and the send button state is updated even when no listener is
        // set.
        if (ChatKeyboardLayout.getKeyboardListener(this.layout) != null) {
            ChatKeyboardLayout.getKeyboardListener(this.layout).onTextChanged(text);
        }
        ChatKeyboardLayout.getSendButton(this.layout).setSelected(!TextUtils.isEmpty(text));
    }
}
