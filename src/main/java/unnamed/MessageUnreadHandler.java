package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.MessageUnread;
import com.obnotro.seeme.mvvm.main.MainActivity;

/**
 * Function1 callback that sets the bottom bar's message badge from unread counts.
 */
public final class MessageUnreadHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        updateMessageState((MessageUnread) obj);
        return Unit.INSTANCE;
    }

    public final void updateMessageState(MessageUnread it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // The badge shows only for a count above zero; zero or negative clears it.
        MainActivity.getBottomBar(activity).setHasMessage(it.unread > 0);
    }

    public MessageUnreadHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
