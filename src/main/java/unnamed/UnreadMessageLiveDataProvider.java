/*
 * Kotlin zero-argument function object that creates a fresh, empty MutableLiveData for
 * unread-message resources whenever it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.MessageUnread;

public final class UnreadMessageLiveDataProvider extends Lambda<MutableLiveData<Resource<MessageUnread>>>
        implements Function0<MutableLiveData<Resource<MessageUnread>>> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final UnreadMessageLiveDataProvider INSTANCE = new UnreadMessageLiveDataProvider();

    public UnreadMessageLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<MessageUnread>> invoke() {
        // Each call returns a new instance with no value set.
        return new MutableLiveData<>();
    }
}
