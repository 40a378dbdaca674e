/*
 * Supplies a new, empty MutableLiveData for message responses on each invoke, so a lazy holder can
 * create it on first use; the shared INSTANCE holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.MessageResponse;

public final class MessageLiveDataFactory extends Lambda<MutableLiveData<Resource<MessageResponse>>>
        implements Function0<MutableLiveData<Resource<MessageResponse>>> {

   public static final MessageLiveDataFactory INSTANCE = new MessageLiveDataFactory();

   public MessageLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData<Resource<MessageResponse>> invoke() {
      return new MutableLiveData<>();
   }
}
