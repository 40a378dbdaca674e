/*
 * When the dialog is dismissed, tells the chat session's dismiss callback that this session was
 * dismissed; if no callback is set, the dismissal is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ChatSession chatSession;

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (ChatSession.getDismissCallback(this.chatSession) != null) {
            ChatSession.getDismissCallback(this.chatSession).onChatDismissed(this.chatSession);
        }
    }

    public DialogDismissListener(ChatSession chatSession) {
        this.chatSession = chatSession;
    }
}
