/*
 * Focus listener for the chat keyboard's input. It logs every focus change; when focus is gained,
 * it collapses the quick-input panel and scrolls to the bottom.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import cn.ralsavik.keyboard.ChatKeyboardView;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {
    public final ChatKeyboardView chatKeyboardView;

    @Override
    public void onFocusChange(View view, boolean z) {
        Log.d("TAG", "\u8f93\u5165\u6846\u662f\u5426\u83b7\u5f97\u7126\u70b9 : " + z);
        if (z) {
            chatKeyboardView.collapseQuickInput();
            chatKeyboardView.scrollToBottom();
        }
    }

    public KeyboardFocusListener(ChatKeyboardView chatKeyboardView) {
        this.chatKeyboardView = chatKeyboardView;
    }
}
