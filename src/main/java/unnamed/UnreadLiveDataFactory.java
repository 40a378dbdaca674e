/*
 * Zero-argument Kotlin function that creates a new, empty MutableLiveData for unread-message
 * resources on every invoke. It holds no state, so one shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.MessageUnread;

public final class UnreadLiveDataFactory extends Lambda<MutableLiveData<Resource<MessageUnread>>>
      implements Function0<MutableLiveData<Resource<MessageUnread>>> {
   public static final UnreadLiveDataFactory INSTANCE = new UnreadLiveDataFactory();

   public UnreadLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData<Resource<MessageUnread>> invoke() {
      return new MutableLiveData<>();
   }
}
