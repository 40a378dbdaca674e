package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.ChatHistoryResponse;

/**
 * Each invoke returns a new MutableLiveData for a page of chat history, with no value set.
 */
public final class ChatHistoryLiveDataFactory extends Lambda<MutableLiveData<Resource<ChatHistoryResponse>>>
        implements Function0<MutableLiveData<Resource<ChatHistoryResponse>>> {
    public static final ChatHistoryLiveDataFactory INSTANCE = new ChatHistoryLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<ChatHistoryResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public ChatHistoryLiveDataFactory() {
        super(0);
    }
}
