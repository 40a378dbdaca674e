package unnamed;

import com.obnotro.seeme.widgets.VideoChatKeyboardView;

/**
 * Puts a picked emoticon into the video chat keyboard's input box, at the cursor.
 */
public final class EmoticonListener implements EmoticonAdapter.EmoticonListener {

    public final VideoChatKeyboardView keyboardView;

    public EmoticonListener(VideoChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onEmoticonClick(int position) {
    }

    @Override
    public void onEmoticonLongClick(ListItem emoticon) {
        EmoticonEventListener.insertEmoticon(keyboardView.getMEtText(), emoticon);
    }
}
