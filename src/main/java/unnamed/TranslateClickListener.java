/*
 * Handles the translate icon of the video chat keyboard: each tap flips the icon's selected state,
 * passes that state to the message adapter as the hidden flag, and logs the result to analytics.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.ui.adapter.VideoChatMsgAdapter;
import com.obnotro.seeme.widgets.VideoChatKeyboardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The translate icon of the video chat keyboard turns the translation controls of the received
 * messages off and on.
 */
public final class TranslateClickListener extends Lambda implements Function1 {
    public final VideoChatKeyboardView keyboardView;

    public TranslateClickListener(VideoChatKeyboardView keyboardView) {
        super(1);
        this.keyboardView = keyboardView;
    }

    @Override
    public Object invoke(Object view) {
        View icon = (View) view;
        // The selected state doubles as the hidden flag, so an unselected icon becomes selected
        // and hides the translations.
        boolean hidden = !icon.isSelected();
        icon.setSelected(hidden);
        RecyclerView list = keyboardView.getChatRecyclerView();
        if (list != null && list.getAdapter() instanceof VideoChatMsgAdapter) {
            ((VideoChatMsgAdapter) list.getAdapter()).setTranslateHidden(hidden);
        }
        // The event name ends in whether translations are now shown; turning them back on logs
        // video_chat_click_translate_true.
        Analytics.getInstance().logEvent("video_chat_click_translate_" + !hidden);
        return Unit.INSTANCE;
    }
}
