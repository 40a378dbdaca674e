/*
 * Dismisses the chat session when a touch begins on the view; returning false leaves the event
 * unconsumed, so the view's normal touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class DismissOnTouchListener implements View.OnTouchListener {
    public final ChatSession chatSession;

    public DismissOnTouchListener(ChatSession chatSession) {
        this.chatSession = chatSession;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            chatSession.dismiss();
        }
        return false;
    }
}
