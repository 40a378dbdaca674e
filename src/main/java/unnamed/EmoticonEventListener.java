package unnamed;

import android.text.Editable;
import android.widget.EditText;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * Puts a picked emoticon into the chat keyboard's input box, at the cursor.
 */
public final class EmoticonEventListener implements EmoticonAdapter.EmoticonListener {

    public final ChatKeyboardView keyboardView;

    public EmoticonEventListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onEmoticonClick(int position) {
    }

    @Override
    public void onEmoticonLongClick(ListItem emoticon) {
        insertEmoticon(keyboardView.getMEtText(), emoticon);
    }

    /**
     * Replaces the selection, if any, with the emoticon's text.
     */
    public static void insertEmoticon(EditText editText, ListItem emoticon) {
        if (emoticon == null || emoticon.getContent() == null) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emoticon.getContent());
    }
}
